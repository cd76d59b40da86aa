package com.google.android.sections;

/** The tokens a refresh hands out: the bearer token and the next refresh token. */
public class AuthTokens {
    private String token;
    /**
     * A refresh hands out a new one, so it must replace the stored refresh token before the next
     * refresh.
     */
    private String refreshToken;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
