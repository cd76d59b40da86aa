package com.google.android.sections;

/**
 * Stand-in for the ads SDK's object wrapper: holds an object so that it can be handed across a
 * binder as an IObjectWrapper.
 */
public final class ObjectWrapper extends IObjectWrapper.Stub {
    private final Object wrapped;

    private ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static IObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }
}
