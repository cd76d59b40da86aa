/*
 * Binds the fragment's eleven annotated view fields to views found by id in the inflated layout,
 * and clears them again on unbind, following ButterKnife's Unbinder contract. The constructor does
 * all lookups eagerly, so a layout that lacks any listed id fails during ButterKnife.bind in
 * onCreateView rather than later.
 */
package com.evdenia.sections.photoeditor.branding.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sweetestday.R;

/**
 * target holds the fragment only between construction and unbind, and its null value marks the
 * binding as already cleared.
 */
public class UpdateColorConfigFragment_ViewBinding implements Unbinder {

  private UpdateColorConfigFragment target;

  /**
   * findRequiredViewAsType is given the field name string for its messages when a view is missing or of
   * the wrong type.
   */
  public UpdateColorConfigFragment_ViewBinding(UpdateColorConfigFragment target, View source) {
    // Each assignment is an independent lookup in source, so their order does not matter.
    // findRequiredViewAsType throws when an id is missing or its view has a different class.
    this.target = target;

    target.TextView_brandingPreviewTitle = Utils.findRequiredViewAsType(source, R.id.TextView_brandingPreviewTitle, "field 'TextView_brandingPreviewTitle'", TextView.class);
    target.TextView_brandingPreviewDescription = Utils.findRequiredViewAsType(source, R.id.TextView_brandingPreviewDescription, "field 'TextView_brandingPreviewDescription'", TextView.class);
    target.LinearLayout_brandingPreviewBackground = Utils.findRequiredViewAsType(source, R.id.LinearLayout_brandingPreviewBackground, "field 'LinearLayout_brandingPreviewBackground'", LinearLayout.class);
    target.RadioGroup_textColor = Utils.findRequiredViewAsType(source, R.id.RadioGroup_textColor, "field 'RadioGroup_textColor'", RadioGroup.class);
    target.RadioButton_textColorOption1 = Utils.findRequiredViewAsType(source, R.id.RadioButton_textColorOption1, "field 'RadioButton_textColorOption1'", RadioButton.class);
    target.RadioButton_textColorOption2 = Utils.findRequiredViewAsType(source, R.id.RadioButton_textColorOption2, "field 'RadioButton_textColorOption2'", RadioButton.class);
    target.RadioButton_textColorOption3 = Utils.findRequiredViewAsType(source, R.id.RadioButton_textColorOption3, "field 'RadioButton_textColorOption3'", RadioButton.class);
    target.LinearLayout_textColorChooserParent = Utils.findRequiredViewAsType(source, R.id.LinearLayout_textColorChooserParent, "field 'LinearLayout_textColorChooserParent'", LinearLayout.class);
    target.ImageButton_selectTextColorBtn = Utils.findRequiredViewAsType(source, R.id.ImageButton_selectTextColorBtn, "field 'ImageButton_selectTextColorBtn'", ImageButton.class);
    target.ImageButton_selectBgColorBtn = Utils.findRequiredViewAsType(source, R.id.ImageButton_selectBgColorBtn, "field 'ImageButton_selectBgColorBtn'", ImageButton.class);
    target.btnSaveColorConfig = Utils.findRequiredViewAsType(source, R.id.btnSaveColorConfig, "field 'btnSaveColorConfig'", Button.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before the views are cleared, so a second unbind
    // call hits the null check and throws instead of repeating.
    UpdateColorConfigFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every bound field drops the fragment's references to the view tree; fragment code
    // that touches these fields after unbind gets a NullPointerException.
    target.TextView_brandingPreviewTitle = null;
    target.TextView_brandingPreviewDescription = null;
    target.LinearLayout_brandingPreviewBackground = null;
    target.RadioGroup_textColor = null;
    target.RadioButton_textColorOption1 = null;
    target.RadioButton_textColorOption2 = null;
    target.RadioButton_textColorOption3 = null;
    target.LinearLayout_textColorChooserParent = null;
    target.ImageButton_selectTextColorBtn = null;
    target.ImageButton_selectBgColorBtn = null;
    target.btnSaveColorConfig = null;
  }
}
