package com.google.android.sections;

import android.content.Context;
import android.content.Intent;

/**
 * Receives the broadcasts that a ReceiverAdapter forwards.
 */
interface ReceiverCallback {
    /**
     * Gets the context and intent of each broadcast the adapter forwards.
     */
    void onReceive(Context context, Intent intent);
}
