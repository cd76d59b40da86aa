/*
 * Shares a Checkout through a chooser and checks the plain text it carries. It then stores a
 * string under the host's registry key and checks that onResult hands back that key and value.
 */
package com.google.android.sections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckoutShareActionTest {

    /**
     * Consumes the next intent the activity started, so each call must follow exactly one share;
     * the chooser wraps the send intent whose text is returned.
     */
    private String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void sharesTextAndLoadsResultByHostKey() {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HostContext host = new HostContext(activity);
        CheckoutShareAction action = new CheckoutShareAction(host, new ActionListener() {}) {};

        action.shareCheckout(new Checkout("Roses", "Ann"));
        assertEquals("Checkout \"Roses\" , Author Ann, on \r\n", sharedText(activity));
        // With title and author null, both the quoted title and the author part drop out of the
        // text.
        action.shareCheckout(new Checkout(null, null));
        assertEquals("Checkout on \r\n", sharedText(activity));

        // The value must be stored under this exact key before onResult is called, since the
        // callback is expected to receive the same key.
        String key = AppServices.getInstance().getHostRegistry().forHost(host).getKey();
        AppController.getInstance().getPreferences().putString(activity, key, "stored result");
        String[] got = new String[2];
        action.onResult((k, value) -> { got[0] = k; got[1] = value; });
        assertEquals(key, got[0]);
        assertEquals("stored result", got[1]);
    }
}
