/*
 * Takes the response of an authenticated call and turns it into one ResponseCallback result,
 * refreshing the token when the server refuses the call. A first 401 or 403 starts refreshToken2
 * with the stored refresh token and leaves the result to TokenRefreshCallback. A re-sent call
 * refused again opens the login screen. resentCalls, shared with ApiClient, tells these two cases
 * apart.
 */
package com.google.android.sections;

import com.evdenia.sweetestday.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AuthRetryCallback implements Callback {
    final ApiClient apiClient;
    final ApiClient.ResponseCallback callback;
    final BaseActivity activity;

    AuthRetryCallback(final ApiClient apiClient,
                      final ApiClient.ResponseCallback callback,
                      final BaseActivity activity) {
        this.apiClient = apiClient;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        final int errorCode = response.code();
        // Removed on every response, so the set holds only calls still in flight; remove returns
        // whether this call was a re-send.
        final boolean resent = apiClient.resentCalls.remove(call);
        if (response.isSuccessful()) {
            if (response.body() != null) {
                Object body = response.body();
                callback.onResult(true, body, activity.getString(R.string.success));
                return;
            } else {
                // Logout returns no body, so a request whose text contains its path counts as
                // success.
                if (call.request().toString().indexOf("/auth/logout") != -1) {
                    callback.onResult(true, null, activity.getString(R.string.success));
                    return;
                }
                AppController.getInstance().getLogger().debug(apiClient.getTag(), "response body is null");
            }
        } else {
            // After the login screen opens, the code falls through, so the caller still gets the
            // failure result.
            if (resent && (errorCode == 401 || errorCode == 403)) { // still refused after a refresh
                AppController.getInstance().getAuthManager().showLogin(activity, null);
            } else
            if (errorCode == 401 || errorCode == 403) { // Unauthorized/Forbidden
                final String refreshToken = AppController.getInstance().getPreferences().getString(activity, "PREFKEY_JWT_REFRESH_TOKEN");
                RefreshTokenRequest request = new RefreshTokenRequest();
                request.setRefreshToken(refreshToken);
                // The callback gets its one result from the re-sent call, or from
                // TokenRefreshCallback when the refresh fails.
                apiClient.refreshToken2(request, activity, new TokenRefreshCallback(this, call));
                return;
            } else {
                AppController.getInstance().getLogger().debug(apiClient.getTag(), "error code=" + errorCode);
            }
        }
        callback.onResult(false, null, activity.getString(R.string.something_went_wrong));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        apiClient.resentCalls.remove(call);
        AppController.getInstance().getLogger().debug(apiClient.getTag(), "Error : " + t.toString());
        callback.onResult(false, null, activity.getString(R.string.something_went_wrong));
    }
}
