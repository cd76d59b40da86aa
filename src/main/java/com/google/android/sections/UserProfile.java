package com.google.android.sections;

/** The signed-in user's profile, as the server sends and takes it (cached as JSON by ApiClient). */
public class UserProfile {
    /**
     * No constructor or accessors are defined, so nothing in this class sets these fields.
     */
    private String uuid;
    private String name;
    private String email;
}
