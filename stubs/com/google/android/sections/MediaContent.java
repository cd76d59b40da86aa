package com.google.android.sections;

import android.os.IInterface;

/**
 * Stand-in for the ads SDK's media content interface.
 */
public interface MediaContent extends IInterface {
}
