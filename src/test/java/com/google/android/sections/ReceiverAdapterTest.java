/*
 * Registers a ReceiverAdapter for one action and checks that its callback sees each matching
 * broadcast in the order sent, while a broadcast with another action never reaches it.
 */
package com.google.android.sections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiverAdapterTest {
    @Test
    public void forwardsEachBroadcastToTheCallback() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        ReceiverAdapter adapter = new ReceiverAdapter((context, intent) ->
                received.add(intent.getAction() + ":" + intent.getStringExtra("n")), new ReceiverKey());
        app.registerReceiver(adapter, new IntentFilter("com.evdenia.TEST"), Context.RECEIVER_NOT_EXPORTED);
        app.sendBroadcast(new Intent("com.evdenia.TEST").putExtra("n", "1"));
        // The filter names only the first action, so this broadcast is dropped and "2" never
        // appears.
        app.sendBroadcast(new Intent("com.evdenia.OTHER").putExtra("n", "2"));
        app.sendBroadcast(new Intent("com.evdenia.TEST").putExtra("n", "3"));
        // Robolectric queues the broadcasts on the main looper; without idling it the list would
        // still be empty here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("com.evdenia.TEST:1", "com.evdenia.TEST:3"), received);
    }
}
