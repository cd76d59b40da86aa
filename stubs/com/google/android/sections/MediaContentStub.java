package com.google.android.sections;

import android.os.IBinder;

/**
 * Stand-in for the ads SDK's media content proxy: a MediaContent behind another process's binder.
 */
public final class MediaContentStub implements MediaContent {
    private final IBinder remote;

    public MediaContentStub(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
