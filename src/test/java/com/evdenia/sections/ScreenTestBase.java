package com.evdenia.sections;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;

/** The screens' tests run the app against the in-process stand-in backend. */
public abstract class ScreenTestBase {

    @Before
    public void startBackend() throws Exception {
        // Runs before each test, so the backend is up before any screen sends it a request.
        BackendServer.shared();
    }

    /** Runs the main looper until done holds (server answers arrive on it). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds with a 10 ms sleep each, which is roughly a 5-second limit before
        // "timed out".
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle delivers answers that arrived during the final sleep before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Starts the app as Android does and waits for its first screen's list to fill. */
    public static LauncherActivity startApp() throws InterruptedException {
        LauncherActivity app = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        await(() -> list(app) != null && list(app).getAdapter().getItemCount() > 0);
        return app;
    }

    public static RecyclerView list(Activity activity) {
        // Null until the screen's layout holds the list. startApp checks for that before reading
        // the adapter.
        return activity.findViewById(android.R.id.list);
    }

    /** The text of the message bar BaseActivity.H shows, or null. */
    public static String message(Activity activity) {
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        // Returns the first visible TextView directly under the decor view. Other children are
        // skipped.
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE) return ((TextView) child).getText().toString();
        }
        return null;
    }
}
