/*
 * Binds the personal profile tab's views: the constructor finds eleven views in source by id and
 * assigns them to the target fragment's fields, and unbind nulls those same fields. Each lookup
 * uses Butterknife's findRequiredViewAsType, which throws when the id is absent or the view has
 * another type, naming the field in its message. A binding can be unbound only once.
 */
package com.evdenia.sections.photoeditor.branding.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sweetestday.R;

public class UpdatePersonalProfileFragment_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private UpdatePersonalProfileFragment target;

  /**
   * source must be the inflated layout holding every id below, and binding must finish before the
   * fragment touches these fields.
   */
  public UpdatePersonalProfileFragment_ViewBinding(UpdatePersonalProfileFragment target, View source) {
    this.target = target;

    target.TextView_personalLogoError = Utils.findRequiredViewAsType(source, R.id.TextView_personalLogoError, "field 'TextView_personalLogoError'", TextView.class);
    target.ImageView_personalLogo = Utils.findRequiredViewAsType(source, R.id.ImageView_personalLogo, "field 'ImageView_personalLogo'", ImageView.class);
    target.ImageButton_editPersonalLogo = Utils.findRequiredViewAsType(source, R.id.ImageButton_editPersonalLogo, "field 'ImageButton_editPersonalLogo'", ImageButton.class);
    target.RadioGroup_personalSocialMediaLogo = Utils.findRequiredViewAsType(source, R.id.RadioGroup_personalSocialMediaLogo, "field 'RadioGroup_personalSocialMediaLogo'", RadioGroup.class);
    target.EditText_personalDesignation = Utils.findRequiredViewAsType(source, R.id.EditText_personalDesignation, "field 'EditText_personalDesignation'", EditText.class);
    target.EditText_personalTwitterId = Utils.findRequiredViewAsType(source, R.id.EditText_personalTwitterId, "field 'EditText_personalTwitterId'", EditText.class);
    target.EditText_personalName = Utils.findRequiredViewAsType(source, R.id.EditText_personalName, "field 'EditText_personalName'", EditText.class);
    target.EditText_personalEmailId = Utils.findRequiredViewAsType(source, R.id.EditText_personalEmailId, "field 'EditText_personalEmailId'", EditText.class);
    target.EditText_personalWebsite = Utils.findRequiredViewAsType(source, R.id.EditText_personalWebsite, "field 'EditText_personalWebsite'", EditText.class);
    target.EditText_personalContactNumber = Utils.findRequiredViewAsType(source, R.id.EditText_personalContactNumber, "field 'EditText_personalContactNumber'", EditText.class);
    target.btnSavePersonalProfile = Utils.findRequiredViewAsType(source, R.id.btnSavePersonalProfile, "field 'btnSavePersonalProfile'", Button.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first, making any later unbind throw.
    UpdatePersonalProfileFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping the references lets the views be garbage-collected even while the fragment object
    // is still held.
    target.TextView_personalLogoError = null;
    target.ImageView_personalLogo = null;
    target.ImageButton_editPersonalLogo = null;
    target.RadioGroup_personalSocialMediaLogo = null;
    target.EditText_personalDesignation = null;
    target.EditText_personalTwitterId = null;
    target.EditText_personalName = null;
    target.EditText_personalEmailId = null;
    target.EditText_personalWebsite = null;
    target.EditText_personalContactNumber = null;
    target.btnSavePersonalProfile = null;
  }
}
