package com.google.android.sections;

import android.content.Context;
import android.view.View;

/** Small helpers the screens share. */
public class Utils {

    /** A full URL for an image path from the server: paths are taken from the server's base URL. */
    public String getImageUrl(Context context, String path) {
        // Null, empty and absolute paths (any that contain "://") come back unchanged.
        if (path == null || path.isEmpty() || path.contains("://")) return path;
        String base = AppController.getInstance().getApiClient().getBaseUrl(context);
        // One leading slash is dropped, so the base is expected to end in "/". With base "X/",
        // "/img/a.png" gives "X/img/a.png".
        return base + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** Visual feedback on a tap: the view shrinks by percent and springs back. */
    public void animateView(View view, int percent) {
        // A percent of 10 gives a scale of 0.9, and 100 shrinks the view to nothing.
        float scale = 1f - percent / 100f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(100)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(100));
    }
}
