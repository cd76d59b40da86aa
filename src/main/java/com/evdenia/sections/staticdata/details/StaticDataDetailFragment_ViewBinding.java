/*
 * Connects StaticDataDetailFragment's four bound view fields to their views by id, and sets them
 * back to null on unbind.
 */
package com.evdenia.sections.staticdata.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sweetestday.R;
import com.evdenia.widget.floatingmenu.FloatingActionButton;

public class StaticDataDetailFragment_ViewBinding implements Unbinder {
  private StaticDataDetailFragment target;

  public StaticDataDetailFragment_ViewBinding(StaticDataDetailFragment target, View source) {
    this.target = target;

    // Each lookup in source must find a view of the stated type, or ButterKnife's
    // findRequiredViewAsType throws with the quoted field name in its message.
    target.TextView_quote = Utils.findRequiredViewAsType(source, R.id.TextView_quote, "field 'TextView_quote'", TextView.class);
    target.addFavBtn = Utils.findRequiredViewAsType(source, R.id.addFavBtn, "field 'addFavBtn'", FloatingActionButton.class);
    target.copyBtn = Utils.findRequiredViewAsType(source, R.id.copyBtn, "field 'copyBtn'", FloatingActionButton.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.shareBtn, "field 'shareBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    StaticDataDetailFragment target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TextView_quote = null;
    target.addFavBtn = null;
    target.copyBtn = null;
    target.shareBtn = null;
  }
}
