// Not a stand-in: the name the first commit's _ViewBinding files use for ButterKnife's
// butterknife.internal.Utils; each call hands on to it (the lookup fails when the view is missing).
package com.google.android.sections;

import android.view.View;

import butterknife.internal.Utils;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
