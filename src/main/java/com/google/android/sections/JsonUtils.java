package com.google.android.sections;

import com.google.gson.Gson;

/** JSON text of the app's objects (the same mapping the REST client uses). */
public class JsonUtils {
    /**
     * One shared instance is enough, because Gson can be used from several threads.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
