package com.google.android.sections;

import com.evdenia.sweetestday.R;

import retrofit2.Call;

/**
 * Runs once a token refresh finishes. On success it re-sends the original call; on failure it
 * shows the login screen and reports the failure to the call's callback.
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
            // A copy of the call is sent (a sent call can't be enqueued again), once; it goes out
            // with the refreshed token (see getHttpClient).
            Call retry = call.clone();
            authRetryCallback.apiClient.resentCalls.add(retry);
            authRetryCallback.apiClient.enqueueAuthenticated(
                    authRetryCallback.activity,
                    authRetryCallback.callback,
                    retry
            );
        } else {
            AppController.getInstance().getAuthManager().showLogin(authRetryCallback.activity, null);
            authRetryCallback.callback.onResult(false, null, authRetryCallback.activity.getString(R.string.something_went_wrong));
        }
    }
}
