package com.google.android.sections;

/**
 * Stand-in for the ads SDK's client settings, handed to a RemoteCreator.
 */
public final class ClientSettings {
}
