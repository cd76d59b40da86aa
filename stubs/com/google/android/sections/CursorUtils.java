package com.google.android.sections;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Not a stand-in: the name SectionDao_Impl uses for Room's CursorUtil, handing on to it. */
public final class CursorUtils {
    private CursorUtils() {}

    public static int getColumnIndexOrThrow(Cursor c, String name) {
        return CursorUtil.getColumnIndexOrThrow(c, name);
    }
}
