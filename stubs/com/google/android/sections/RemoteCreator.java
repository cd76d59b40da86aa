package com.google.android.sections;

/**
 * Stand-in for the ads SDK's creator base: a subclass makes its object through a creator in
 * another process, in this process, or gives its fallback.
 */
public abstract class RemoteCreator {
    public abstract Object createRemote(CreatorProxy creatorProxy);

    public abstract Object createLocal();

    protected abstract Object getFallback();
}
