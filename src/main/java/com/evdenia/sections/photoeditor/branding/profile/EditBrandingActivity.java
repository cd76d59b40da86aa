package com.evdenia.sections.photoeditor.branding.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdenia.sweetestday.R;
import com.google.android.sections.BaseActivity;
import com.google.android.sections.BaseFragment;

/** Edits the branding: the colour and personal profile tabs, and the image picker they use. */
public class EditBrandingActivity extends BaseActivity {

    /** Told the image picked through pickImage, with the request code of the tab that asked. */
    public interface ImagePickListener {
        void onImagePicked(Uri uri, int requestCode);
    }

    /**
     * Both tabs are built once per activity with null arguments. The adapter hands back these same
     * instances.
     */
    private final BaseFragment[] tabs = {UpdateColorConfigFragment.newInstance(null),
            UpdatePersonalProfileFragment.newInstance(null)};
    private ImagePickListener imagePickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_branding);
        ViewPager pager = findViewById(R.id.ViewPager_branding);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position].getTitle();
            }
        });
    }

    /**
     * There is one listener. A later call replaces it, and null makes picks go nowhere.
     */
    public void setImagePickListener(ImagePickListener listener) {
        imagePickListener = listener;
    }

    /**
     * Lets the user pick an image (the picker offers the device's images; pickerType is kept as
     * the tabs pass it). The picked Uri goes to the listener with the personal profile tab's
     * logoRequestCode.
     */
    public void pickImage(int pickerType, String title) {
        // The callback is set again on each call, so the latest pickImage decides what happens to
        // the result.
        setResultCallback(new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled pick, a result without a Uri or no listener ends here without a
                // message.
                if (result.getResultCode() != RESULT_OK || result.getData() == null
                        || result.getData().getData() == null || imagePickListener == null) return;
                // The code stays 0 when no UpdatePersonalProfileFragment is attached. If several
                // are attached, the last one's code is used.
                int requestCode = 0;
                for (Fragment f : getSupportFragmentManager().getFragments()) {
                    if (f instanceof UpdatePersonalProfileFragment) requestCode = ((UpdatePersonalProfileFragment) f).logoRequestCode;
                }
                imagePickListener.onImagePicked(result.getData().getData(), requestCode);
            }
        });
        launcher.launch(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), title));
    }

    /** Shows the message as a toast placed by gravity. */
    public void showMessage(int gravity, String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
