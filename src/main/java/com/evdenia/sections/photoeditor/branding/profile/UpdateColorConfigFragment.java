/*
 * Lets the user choose the text and background colors of a branding preview. Two radio options
 * apply a fixed white-on-black or black-on-white pair, and a third reveals buttons that open a
 * circular color picker for each color. Each option change and each picked color is written to the
 * app preferences at once under the brand text and background color keys. The id of the checked
 * radio button is stored separately by saveColorOption, on pause or from the save button.
 * onCreateView must bind the views and set activity and rootView before setupControls, which
 * restores the saved option and so replays applyTextColorOption for it.
 */
package com.evdenia.sections.photoeditor.branding.profile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.sections.App;
import com.google.android.sections.BaseFragment;
import com.google.android.sections.ColorPickerDialogBuilder;
import com.google.android.sections.ColorSelectedListener;
import com.google.android.sections.ColorShape;
import com.evdenia.sweetestday.R;

/**
 * Must be hosted by EditBrandingActivity: onCreateView casts the host to that type, so any other
 * host fails there with a ClassCastException.
 */
public class UpdateColorConfigFragment extends BaseFragment implements View.OnClickListener {

    //Colors shown in the preview for the custom option
    Integer brandingTextColor;
    /**
     * Both fields are set only in the custom-option branch of applyTextColorOption. The picker
     * callbacks write preferences and views directly and leave these fields unchanged.
     */
    Integer brandingBgColor;

    //Injecting variables
    @BindView(R.id.RadioButton_textColorOption1)
    RadioButton RadioButton_textColorOption1;
    @BindView(R.id.RadioButton_textColorOption2)
    RadioButton RadioButton_textColorOption2;
    @BindView(R.id.RadioButton_textColorOption3)
    RadioButton RadioButton_textColorOption3;
    @BindView(R.id.RadioGroup_textColor)
    RadioGroup RadioGroup_textColor;
    @BindView(R.id.LinearLayout_brandingPreviewBackground)
    LinearLayout LinearLayout_brandingPreviewBackground;
    @BindView(R.id.TextView_brandingPreviewTitle)
    TextView TextView_brandingPreviewTitle;
    @BindView(R.id.TextView_brandingPreviewDescription)
    TextView TextView_brandingPreviewDescription;
    @BindView(R.id.LinearLayout_textColorChooserParent)
    LinearLayout LinearLayout_textColorChooserParent;
    @BindView(R.id.ImageButton_selectTextColorBtn)
    ImageButton ImageButton_selectTextColorBtn;
    @BindView(R.id.ImageButton_selectBgColorBtn)
    ImageButton ImageButton_selectBgColorBtn;
    @BindView(R.id.btnSaveColorConfig)
    Button btnSaveColorConfig;

    /**
     * Set in onCreateView and used as the context for every preference read and write, so it must
     * be assigned before setupControls runs.
     */
    EditBrandingActivity activity;


    /**
     * Attaches the given bundle as the fragment arguments; nothing in this class reads them.
     */
    public static BaseFragment newInstance(Bundle bundle) {
        UpdateColorConfigFragment f = new UpdateColorConfigFragment();
        f.setArguments(bundle);
        return f;
    }


    private void setupControls() {
        btnSaveColorConfig.setOnClickListener(this);
        ImageButton_selectTextColorBtn.setOnClickListener(this);
        ImageButton_selectBgColorBtn.setOnClickListener(this);
        // The group listener is attached before the saved option is re-checked below, so that
        // re-check fires applyTextColorOption and the preview and chooser visibility match the
        // saved choice.
        RadioGroup_textColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int resId) {

                applyTextColorOption(resId);
            }
        });

        //Check the radio button to select earlier selected option.
        int optionResId = App.getInstance().getPreferences().getInt(activity, "PREFKEY_POFILE_TEXTCOLOR_OPTION_NUMBER");
        // -1 is what getCheckedRadioButtonId yields, and saveColorOption stores, when no button
        // was checked, so it means there is no earlier choice. Any other id is looked up in the
        // inflated layout, and a null result is skipped.
        if (optionResId != -1) {
            RadioButton rb = rootView.findViewById(optionResId);
            if (rb != null) rb.setChecked(true);
        }

    }

    /**
     * Maps the checked radio id to preview colors. Options 1 and 2 hide the custom chooser and
     * persist their fixed pair as decimal strings. Option 3 shows the chooser and only reads the
     * stored pair, so it starts from whatever options 1 and 2 or the pickers last wrote under the
     * same two keys. An id outside the switch changes nothing.
     */
    private void applyTextColorOption(int resId) {
        int black, white;
        switch (resId) {
            case R.id.RadioButton_textColorOption1:
                LinearLayout_textColorChooserParent.setVisibility(View.INVISIBLE);
                white = getResources().getColor(R.color.white);
                black = getResources().getColor(R.color.black);
                TextView_brandingPreviewTitle.setTextColor(white);
                TextView_brandingPreviewDescription.setTextColor(white);
                LinearLayout_brandingPreviewBackground.setBackgroundColor(black);
                App.getInstance().getPreferences().putString(activity, "PREFKEY_POFILE_BRAND_BG_COLOR", String.valueOf(black));
                App.getInstance().getPreferences().putString(activity, "PREFKEY_POFILE_BRAND_TEXT_COLOR", String.valueOf(white));
                break;

            case R.id.RadioButton_textColorOption2:
                LinearLayout_textColorChooserParent.setVisibility(View.INVISIBLE);
                white = getResources().getColor(R.color.white);
                black = getResources().getColor(R.color.black);
                TextView_brandingPreviewTitle.setTextColor(black);
                TextView_brandingPreviewDescription.setTextColor(black);
                LinearLayout_brandingPreviewBackground.setBackgroundColor(white);
                App.getInstance().getPreferences().putString(activity, "PREFKEY_POFILE_BRAND_BG_COLOR", String.valueOf(white));
                App.getInstance().getPreferences().putString(activity, "PREFKEY_POFILE_BRAND_TEXT_COLOR", String.valueOf(black));
                break;

            case R.id.RadioButton_textColorOption3:
                // Made visible so the two picker buttons handled in onClick can be reached;
                // options 1 and 2 use INVISIBLE, which hides the chooser but keeps its space in
                // the layout.
                LinearLayout_textColorChooserParent.setVisibility(View.VISIBLE);

                //Load the saved color or set the default color.
                brandingTextColor = App.getInstance().getPreferences().getInt(activity, "PREFKEY_POFILE_BRAND_TEXT_COLOR");
                // getInt's -1 for a missing color is also opaque white, so a color counts as
                // missing only when no string is stored.
                brandingTextColor = (brandingTextColor == null || App.getInstance().getPreferences().getString(activity, "PREFKEY_POFILE_BRAND_TEXT_COLOR") == null) ? getResources().getColor(R.color.branding_text_default_color) : brandingTextColor;
                brandingBgColor = App.getInstance().getPreferences().getInt(activity, "PREFKEY_POFILE_BRAND_BG_COLOR");
                // Same fallback rule as the text color, using the background default color
                // resource.
                brandingBgColor = (brandingBgColor == null || App.getInstance().getPreferences().getString(activity, "PREFKEY_POFILE_BRAND_BG_COLOR") == null) ? getResources().getColor(R.color.branding_bg_default_color) : brandingBgColor;


                //Display selected Color.
                TextView_brandingPreviewTitle.setTextColor(brandingTextColor);
                TextView_brandingPreviewDescription.setTextColor(brandingTextColor);
                LinearLayout_brandingPreviewBackground.setBackgroundColor(brandingBgColor);
                break;

        }

    }

    @Override
    public String getTitle() {
        return "Color Config";
    }

    /**
     * Called once from onCreateView. With false, saveColorOption writes nothing and returns true,
     * so the saved option is restored by setupControls rather than here.
     */
    public void initColorOption() {
        saveColorOption(false);
    }

    /**
     * With save true, stores the checked radio id as a string under the option key; the colors
     * themselves are already persisted by applyTextColorOption and the picker callbacks. It
     * returns true in every case, so the save button shows the success message.
     */
    public boolean saveColorOption(boolean save) {
        if (save) {
            int resId = RadioGroup_textColor.getCheckedRadioButtonId();
            App.getInstance().getPreferences().putString(activity, "PREFKEY_POFILE_TEXTCOLOR_OPTION_NUMBER", String.valueOf(resId));
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = rootView = inflater.inflate(R.layout.fragment_update_color_config, container, false);

        // Cast before binding and setupControls, which read and write preferences through this
        // activity.
        activity = ((EditBrandingActivity) (getActivity()));

        //Initialization
        ButterKnife.bind(this, v);
        setupBaseView();

        //Initialize the references
        setupControls();
        // Runs after setupControls, so the option restored there is not overwritten.
        initColorOption();

        return v;
    }

    @Override
    public void onPause() {
        // Persists the checked option each time the fragment pauses, so it survives leaving the
        // screen without pressing save.
        saveColorOption(true);
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Both picker buttons build a dialog inside the switch and share the cancel button and
        // show call at the end. The save button and unknown ids return early, so builder is set
        // whenever it is used.
        int id = v.getId();

        ColorPickerDialogBuilder builder = null;
        DialogInterface.OnClickListener listener = null;
        switch (id) {

            case R.id.ImageButton_selectTextColorBtn:
                // The positive callback persists the chosen color at once and recolors only the
                // two preview texts; the radio option is left unchanged.
                builder = ColorPickerDialogBuilder.with(activity).setTitle("Choose Branding Text Color").applyDefaults().setShape(ColorShape.Shape.CIRCLE).setPositiveButton("ok", new ColorSelectedListener() {
                    @Override
                    public void onColorSelected(DialogInterface k, int color, Integer[] l) {

                        App.getInstance().getPreferences().putString(activity, "PREFKEY_POFILE_BRAND_TEXT_COLOR", String.valueOf(color));
                        TextView_brandingPreviewTitle.setTextColor(color);
                        TextView_brandingPreviewDescription.setTextColor(color);

                        k.dismiss();
                    }
                });

                // Cancel only dismisses the dialog; nothing is written, so the previous color
                // stays stored and shown.
                listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };

                break;

            case R.id.ImageButton_selectBgColorBtn:
                // Same flow for the background, recoloring only the preview container.
                builder = ColorPickerDialogBuilder.with(activity).setTitle("Choose color").applyDefaults().setShape(ColorShape.Shape.CIRCLE).setPositiveButton("ok", new ColorSelectedListener() {
                    @Override
                    public void onColorSelected(DialogInterface k, int color, Integer[] l) {
                        App.getInstance().getPreferences().putString(activity, "PREFKEY_POFILE_BRAND_BG_COLOR", String.valueOf(color));
                        LinearLayout_brandingPreviewBackground.setBackgroundColor(color);
                        k.dismiss();
                    }
                });

                listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };

                break;

            case R.id.btnSaveColorConfig:
                boolean dataSaved = saveColorOption(true);
                activity.showMessage(17, dataSaved ? "Color profile saved successfully." : getString(R.string.branding_warn_msg_to_provide_input));
                // Returns so the shared dialog code below is skipped for the save button.
                return;

            default:
                return;
        }

        // Reached only from the two picker cases, each of which set both builder and listener.
        builder.setNegativeButton("cancel", listener).build().show();
    }

}
