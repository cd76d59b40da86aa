package com.google.android.sections;

import android.os.IInterface;

/**
 * Stand-in for the ads SDK's signal generator interface.
 */
public interface SignalGenerator extends IInterface {
}
