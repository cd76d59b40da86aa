package com.google.android.sections;

import retrofit2.Call;

/**
 * Runs once a token refresh finishes. On success it re-sends the original call; on failure it
 * shows the login screen.
 */
class TokenRefreshCallback implements RequestListener {
    final AuthRetryCallback authRetryCallback;
    final Call call;

    TokenRefreshCallback(final AuthRetryCallback authRetryCallback,
                         final Call call) {
        this.authRetryCallback = authRetryCallback;
        this.call = call;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(boolean isSuccess, String... objs) {
        if (isSuccess) {
            // The same call is enqueued again. getAuthToken still returns its cached header, so
            // the retry may carry the old token.
            authRetryCallback.apiClient.enqueueAuthenticated(
                    authRetryCallback.activity,
                    authRetryCallback.callback,
                    call
            );
        } else {
            AppController.getInstance().getAuthManager().showLogin(authRetryCallback.activity, null);
        }
    }
}
