package com.google.android.sections;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's activities. */
public class BaseActivity extends AppCompatActivity {
    private ActivityResultCallback<ActivityResult> resultCallback;
    private ProgressBar progress;
    private TextView message;

    /** Starts screens whose results go to the callback set with setResultCallback. */
    public final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A result that arrives while no callback is set is dropped.
                if (resultCallback != null) resultCallback.onActivityResult(result);
            });

    /** Sets where the results of screens started by launcher go. */
    public void setResultCallback(ActivityResultCallback<ActivityResult> callback) {
        // Only one callback is kept; setting another replaces it.
        resultCallback = callback;
    }

    /** Shows a progress indicator placed by gravity over the screen. */
    public void showProgress(int gravity) {
        if (progress == null) progress = new ProgressBar(this);
        // Layout params are set only when the bar is added, so the gravity given in later calls is
        // ignored.
        if (progress.getParent() == null) {
            overlay().addView(progress, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
        }
        progress.setVisibility(View.VISIBLE);
    }

    /** Hides the progress indicator. */
    public void hideProgress() {
        if (progress != null) progress.setVisibility(View.GONE);
    }

    /** Shows a message about view in a bar at the bottom of the screen. */
    public void showMessage(View view, String text) {
        if (message == null) {
            message = new TextView(this);
            message.setBackgroundColor(Color.DKGRAY);
            message.setTextColor(Color.WHITE);
            // Converts 16 dp to pixels. For example, density 2.0 gives 32 px.
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            message.setPadding(pad, pad, pad, pad);
        }
        if (message.getParent() == null) {
            overlay().addView(message, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        message.setText(text);
        message.setVisibility(View.VISIBLE);
        // Cancels the pending hide, so each new message stays for the full 3.5 seconds.
        message.removeCallbacks(hideMessage);
        message.postDelayed(hideMessage, 3500);
    }

    /** The window's top layer: above the screens' views, which come and go in the content. */
    private FrameLayout overlay() {
        // The cast assumes the window's decor view is a FrameLayout.
        return (FrameLayout) getWindow().getDecorView();
    }

    /**
     * Posted only by showMessage, after message is created, so message is not null when this runs.
     */
    private final Runnable hideMessage = () -> message.setVisibility(View.GONE);
}
