package com.google.android.sections;

import android.widget.Toast;

import com.evdenia.sweetestday.R;

/**
 * Stand-in for the app's sign-in (not rebuilt here): showLogin only tells the user to sign in.
 */
public class AuthManager extends BaseManager {

    public AuthManager(AppController app) {
        super(app);
    }

    public void showLogin(BaseActivity activity, RequestListener listener) {
        Toast.makeText(activity, R.string.sign_in_required, Toast.LENGTH_LONG).show();
    }
}
