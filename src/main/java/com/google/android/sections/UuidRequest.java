package com.google.android.sections;

/** Request body naming one app, menu or story by its uuid. */
public class UuidRequest {
    /**
     * Set once in the constructor and never changed. A null is kept as given.
     */
    private final String uuid;

    public UuidRequest(String uuid) {
        this.uuid = uuid;
    }
}
