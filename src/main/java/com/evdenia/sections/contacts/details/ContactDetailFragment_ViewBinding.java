/*
 * Binds each annotated view field of a ContactDetailFragment to its view in a given layout and
 * clears those fields again on unbind. The constructor looks up every id in source and assigns the
 * typed view straight into the fragment's fields; unbind sets the same fields and its own target
 * reference to null. The two calls must come in that order, once each: unbinding twice throws. The
 * fragment's updatePageViews depends on these fields, so it can only run while the binding is
 * active.
 */
package com.evdenia.sections.contacts.details;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sweetestday.R;

public class ContactDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind; null afterwards, which is how a second unbind
   * is detected.
   */
  private ContactDetailFragment target;

  public ContactDetailFragment_ViewBinding(ContactDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or its view is not of the
    // given class, naming the field through the quoted description, so a layout change shows up
    // when the view is created rather than later.
    target.ImageView_logo = Utils.findRequiredViewAsType(source, R.id.ImageView_logo, "field 'ImageView_logo'", ImageView.class);
    target.TextView_title = Utils.findRequiredViewAsType(source, R.id.TextView_title, "field 'TextView_title'", TextView.class);
    target.TextView_detail = Utils.findRequiredViewAsType(source, R.id.TextView_detail, "field 'TextView_detail'", TextView.class);
    target.TextView_address = Utils.findRequiredViewAsType(source, R.id.TextView_address, "field 'TextView_address'", TextView.class);
    target.TextView_phone = Utils.findRequiredViewAsType(source, R.id.TextView_phone, "field 'TextView_phone'", TextView.class);
    target.TextView_email = Utils.findRequiredViewAsType(source, R.id.TextView_email, "field 'TextView_email'", TextView.class);
    target.TextView_website = Utils.findRequiredViewAsType(source, R.id.TextView_website, "field 'TextView_website'", TextView.class);
    target.Button_openMap = Utils.findRequiredViewAsType(source, R.id.Button_openMap, "field 'Button_openMap'", ImageButton.class);
    target.Button_phoneCall = Utils.findRequiredViewAsType(source, R.id.Button_phoneCall, "field 'Button_phoneCall'", ImageButton.class);
    target.Button_msg = Utils.findRequiredViewAsType(source, R.id.Button_msg, "field 'Button_msg'", ImageButton.class);
    target.Button_sendEmail = Utils.findRequiredViewAsType(source, R.id.Button_sendEmail, "field 'Button_sendEmail'", ImageButton.class);
    target.Button_openWebsite = Utils.findRequiredViewAsType(source, R.id.Button_openWebsite, "field 'Button_openWebsite'", ImageButton.class);
    target.LinearLayout_website = Utils.findRequiredViewAsType(source, R.id.LinearLayout_website, "field 'LinearLayout_website'", LinearLayout.class);
    target.LinearLayout_email = Utils.findRequiredViewAsType(source, R.id.LinearLayout_email, "field 'LinearLayout_email'", LinearLayout.class);
    target.LinearLayout_phone = Utils.findRequiredViewAsType(source, R.id.LinearLayout_phone, "field 'LinearLayout_phone'", LinearLayout.class);
    target.LinearLayout_address = Utils.findRequiredViewAsType(source, R.id.LinearLayout_address, "field 'LinearLayout_address'", LinearLayout.class);
    target.LinearLayout_detail = Utils.findRequiredViewAsType(source, R.id.LinearLayout_detail, "field 'LinearLayout_detail'", LinearLayout.class);
    target.LinearLayout_title = Utils.findRequiredViewAsType(source, R.id.LinearLayout_title, "field 'LinearLayout_title'", LinearLayout.class);
    target.LinearLayout_logo = Utils.findRequiredViewAsType(source, R.id.LinearLayout_logo, "field 'LinearLayout_logo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContactDetailFragment target = this.target;
    // A second unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the fragment even if
    // a later step fails.
    this.target = null;

    // Nulling the fields lets the old views be garbage-collected; any fragment code that reads
    // them after this point gets null.
    target.ImageView_logo = null;
    target.TextView_title = null;
    target.TextView_detail = null;
    target.TextView_address = null;
    target.TextView_phone = null;
    target.TextView_email = null;
    target.TextView_website = null;
    target.Button_openMap = null;
    target.Button_phoneCall = null;
    target.Button_msg = null;
    target.Button_sendEmail = null;
    target.Button_openWebsite = null;
    target.LinearLayout_website = null;
    target.LinearLayout_email = null;
    target.LinearLayout_phone = null;
    target.LinearLayout_address = null;
    target.LinearLayout_detail = null;
    target.LinearLayout_title = null;
    target.LinearLayout_logo = null;
  }
}
