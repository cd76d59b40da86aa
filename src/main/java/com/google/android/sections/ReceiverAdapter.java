/*
 * Forwards each broadcast delivered to this receiver, with its context and intent unchanged, to
 * the callback given at construction.
 */
package com.google.android.sections;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ReceiverAdapter extends BroadcastReceiver {
    final ReceiverCallback callback;

    ReceiverAdapter(ReceiverCallback receiverCallback, ReceiverKey receiverKey) {
        this.callback = receiverCallback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.callback.onReceive(context, intent);
    }
}
