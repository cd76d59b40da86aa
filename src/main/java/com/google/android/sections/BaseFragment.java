package com.google.android.sections;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Base of the app's screens: a root view, a title and the app's look. */
public class BaseFragment extends Fragment {
    protected View rootView;

    /** The title the activity shows while this screen is on; null keeps the activity's own. */
    public String getToolbarTitle() {
        return null;
    }

    /** The screen's own title (a tab's label). */
    public String getTitle() {
        return null;
    }

    /** Gives the root view the app's background. */
    public void setupBaseView() {
        // Needs rootView to be set and the fragment to be attached. getActivity is null otherwise.
        App.getInstance().getAppConfig().setAppBackground(rootView, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        String title = getToolbarTitle();
        // Set on every resume, so coming back to this screen restores its title over one that
        // another screen set.
        if (title != null) requireActivity().setTitle(title);
    }
}
