package com.google.android.sections;

/** Request body exchanging a refresh token for new tokens. */
public class RefreshTokenRequest {
    /**
     * Null until setRefreshToken is called. No getter is declared.
     */
    private String refreshToken;

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
