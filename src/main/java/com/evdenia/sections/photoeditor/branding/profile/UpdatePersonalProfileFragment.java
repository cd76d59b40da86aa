/*
 * Edits the personal branding profile: a logo image, six required text fields and a social media
 * radio choice, all kept in the app preferences. onCreateView binds the views and registers an
 * image-pick listener on EditBrandingActivity. It then fills the form from preferences and
 * validates it without saving. validateAndSave is the single path for both checking and storing:
 * it flags each empty field and writes each non-empty one when asked to save. The save button and
 * onPause call it with true.
 */
package com.evdenia.sections.photoeditor.branding.profile;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.sections.App;
import com.google.android.sections.BaseFragment;
import com.evdenia.sweetestday.R;

/**
 * Must be hosted by EditBrandingActivity, because onCreateView casts the host to it and
 * setupListeners registers on it.
 */
public class UpdatePersonalProfileFragment extends BaseFragment implements View.OnClickListener {


    //For maintaining local state
    int logoRequestCode = 0;
    /**
     * String form of the logo Uri, taken from preferences or from the last pick. Null or empty
     * counts as no logo in validateAndSave, and it reaches preferences only when saving.
     */
    public String logoUri;


    //Injecting variables.
    @BindView(R.id.TextView_personalLogoError)
    TextView TextView_personalLogoError;

    @BindView(R.id.ImageView_personalLogo)
    ImageView ImageView_personalLogo;

    @BindView(R.id.ImageButton_editPersonalLogo)
    ImageButton ImageButton_editPersonalLogo;

    @BindView(R.id.RadioGroup_personalSocialMediaLogo)
    RadioGroup RadioGroup_personalSocialMediaLogo;

    @BindView(R.id.EditText_personalDesignation)
    EditText EditText_personalDesignation;

    @BindView(R.id.EditText_personalTwitterId)
    EditText EditText_personalTwitterId;

    @BindView(R.id.EditText_personalName)
    EditText EditText_personalName;

    @BindView(R.id.EditText_personalEmailId)
    EditText EditText_personalEmailId;

    @BindView(R.id.EditText_personalWebsite)
    EditText EditText_personalWebsite;

    @BindView(R.id.EditText_personalContactNumber)
    EditText EditText_personalContactNumber;

    @BindView(R.id.btnSavePersonalProfile)
    Button btnSavePersonalProfile;

    EditBrandingActivity activity;

    public static BaseFragment newInstance(Bundle bundle) {
        UpdatePersonalProfileFragment f = new UpdatePersonalProfileFragment();
        f.setArguments(bundle);
        return f;
    }


    /**
     * The pick listener keeps only picks reported with request code 101. It stores the Uri's
     * string, shows the image, and revalidates without saving, which clears the logo error. A
     * picked logo is persisted only by a later save or pause.
     */
    private void setupListeners() {
        btnSavePersonalProfile.setOnClickListener(this);
        ImageButton_editPersonalLogo.setOnClickListener(this);
        activity.setImagePickListener(new EditBrandingActivity.ImagePickListener() {
            @Override
            public void onImagePicked(Uri uri, int requestCode) {
                if (requestCode == 101) {
                    logoUri = uri.toString();
                    ImageView_personalLogo.setImageURI(uri);

                    //Re-validate the profile with the new logo
                    validateAndSave(false);
                }
            }
        });
    }

    @Override
    public String getTitle() {
        return "Personal Profile";
    }

    /**
     * Fills each text field from its preference key, and restores the logo only when a string is
     * stored, so logoUri keeps its value otherwise. The stored radio id is searched only inside
     * the group, so an id not found there checks nothing. Ending with validateAndSave(false) marks
     * empty fields as soon as the form opens.
     */
    public void loadSavedProfile() {
        EditText_personalDesignation.setText(App.getInstance().getPreferences().getString(activity, "PREFKEY_POFILE_PERSONAL_DESIGNATION"));
        EditText_personalTwitterId.setText(App.getInstance().getPreferences().getString(activity, "PREFKEY_POFILE_PERSONAL_TWITTERID"));
        EditText_personalName.setText(App.getInstance().getPreferences().getString(activity, "PREFKEY_POFILE_PERSONAL_NAME"));
        EditText_personalEmailId.setText(App.getInstance().getPreferences().getString(activity, "PREFKEY_POFILE_PERSONAL_EMAILID"));
        EditText_personalWebsite.setText(App.getInstance().getPreferences().getString(activity, "PREFKEY_POFILE_PERSONAL_WEBSITE"));
        EditText_personalContactNumber.setText(App.getInstance().getPreferences().getString(activity, "PREFKEY_POFILE_PERSONAL_CONTACT_MOBILE"));

        String logoStr = App.getInstance().getPreferences().getString(activity, "PREFKEY_POFILE_PERSONAL_LOGO");
        if (logoStr != null) {
            logoUri = logoStr;
            ImageView_personalLogo.setImageURI(Uri.parse(logoStr));
        }

        int resId = App.getInstance().getPreferences().getInt(activity, "PREFKEY_POFILE_PERSONAL_TWITTERID_RESID");
        RadioButton rb = RadioGroup_personalSocialMediaLogo.findViewById(resId);
        if (rb != null)
            rb.setChecked(true);

        //Validate profile details but do not save because this is initial call.
        validateAndSave(false);
    }

    /**
     * @return true if all the required data has been provided.
     */
    public boolean validateAndSave(boolean save) {
        boolean allok = false;

        boolean logook = false;
        // The six text flags start true and drop to false when their field is empty, while logook
        // starts false and turns true only for a non-empty logoUri.
        boolean designationsData = true;
        boolean contactsData = true;
        boolean websiteData = true;
        boolean name = true;
        boolean email = true;
        boolean twitterId = true;

        // Errors from a previous call are cleared first, so only fields that are empty now stay
        // marked.
        TextView_personalLogoError.setVisibility(View.GONE);
        EditText_personalDesignation.setError(null);
        EditText_personalContactNumber.setError(null);
        EditText_personalWebsite.setError(null);
        EditText_personalEmailId.setError(null);
        EditText_personalName.setError(null);
        EditText_personalTwitterId.setError(null);

        // A missing logo shows the separate error text, since an ImageView has no field error.
        if (logoUri == null || logoUri.length() <= 0) {
            logook = false;
            TextView_personalLogoError.setVisibility(View.VISIBLE);
        } else {
            logook = true;
            if (save) App.getInstance().getPreferences().putString(activity,
                    "PREFKEY_POFILE_PERSONAL_LOGO", logoUri);
        }

        // Each field is checked on its own with no early return, so one call marks every empty
        // field and, when saving, still stores the filled ones. For example, with only the name
        // empty and save true, the name gets the mandatory-field error, the logo and the other
        // five fields are written, and false is returned. An empty field never overwrites its
        // stored value.
        if (EditText_personalDesignation.getText() == null || EditText_personalDesignation.getText().length() <= 0) {
            EditText_personalDesignation.setError(getString(R.string.branding_error_mandatory_field));
            designationsData = false;
        } else if (save) App.getInstance().getPreferences().putString(activity,
                "PREFKEY_POFILE_PERSONAL_DESIGNATION",
                EditText_personalDesignation.getText().toString());

        if (EditText_personalContactNumber.getText() == null || EditText_personalContactNumber.getText().length() <= 0) {
            EditText_personalContactNumber.setError(getString(R.string.branding_error_mandatory_field));
            contactsData = false;
        } else if (save) App.getInstance().getPreferences().putString(activity,
                "PREFKEY_POFILE_PERSONAL_CONTACT_MOBILE",
                EditText_personalContactNumber.getText().toString());

        if (EditText_personalWebsite.getText() == null || EditText_personalWebsite.getText().length() <= 0) {
            EditText_personalWebsite.setError(getString(R.string.branding_error_mandatory_field));
            websiteData = false;
        } else if (save) App.getInstance().getPreferences().putString(activity,
                "PREFKEY_POFILE_PERSONAL_WEBSITE",
                EditText_personalWebsite.getText().toString());

        if (EditText_personalEmailId.getText() == null || EditText_personalEmailId.getText().length() <= 0) {
            EditText_personalEmailId.setError(getString(R.string.branding_error_mandatory_field));
            email = false;
        } else if (save) App.getInstance().getPreferences().putString(activity,
                "PREFKEY_POFILE_PERSONAL_EMAILID",
                EditText_personalEmailId.getText().toString());

        if (EditText_personalName.getText() == null || EditText_personalName.getText().length() <= 0) {
            EditText_personalName.setError(getString(R.string.branding_error_mandatory_field));
            name = false;
        } else if (save) App.getInstance().getPreferences().putString(activity,
                "PREFKEY_POFILE_PERSONAL_NAME",
                EditText_personalName.getText().toString());

        if (EditText_personalTwitterId.getText() == null || EditText_personalTwitterId.getText().length() <= 0) {
            EditText_personalTwitterId.setError(getString(R.string.branding_error_mandatory_field));
            twitterId = false;
        } else if (save) App.getInstance().getPreferences().putString(activity,
                "PREFKEY_POFILE_PERSONAL_TWITTERID",
                EditText_personalTwitterId.getText().toString());

        allok = logook && designationsData && contactsData && websiteData
                && email && name && twitterId;

        //Update data to preference.
        App.getInstance().getPreferences().putString(activity,
                "PREFKEY_POFILE_PERSONAL_TWITTERID_RESID",
                String.valueOf(RadioGroup_personalSocialMediaLogo.getCheckedRadioButtonId()));


        // allok is true only when the logo and all six text fields are non-empty. The radio id
        // written just above is stored on every call, even with save false, and is -1 when no
        // button is checked.
        return allok;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = rootView = inflater.inflate(R.layout.fragment_update_personal_profile, container, false);

        // Cast before binding, setupListeners and loadSavedProfile, which register on this
        // activity and read preferences through it.
        activity = ((EditBrandingActivity) (getActivity()));

        //Initialization
        ButterKnife.bind(this, v);
        setupBaseView();

        //Initialize the references
        setupListeners();
        // Must follow ButterKnife.bind, because it writes into the bound views.
        loadSavedProfile();

        return v;
    }


    @Override
    public void onPause() {

        //Validate and save each field of personal profile.
        validateAndSave(true);
        super.onPause();

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        switch (id) {

            case R.id.ImageButton_editPersonalLogo:
                // The picked image does not come back through this method but through the listener
                // registered in setupListeners.
                logoRequestCode = 101;
                activity.pickImage(3, getResources().getString(R.string.branding_label_personal_logo));
                break;

            case R.id.btnSavePersonalProfile:

                // Saves the filled fields, then shows a success or warning message through the
                // activity, depending on whether every required field was present.
                boolean dataSaved = validateAndSave(true);
                activity.showMessage(17, dataSaved ? "Personal profile saved successfully." : getString(R.string.branding_warn_msg_to_provide_input));
                break;


        }


    }
}
