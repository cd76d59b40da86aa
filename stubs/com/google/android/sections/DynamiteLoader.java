package com.google.android.sections;

import android.content.Context;
import android.os.IBinder;

import java.util.function.Function;

/**
 * Stand-in for the ads SDK's module loader: it instantiates the module's class from this process
 * and turns it, an IBinder, into its interface. Here, as on a device without the module, the class
 * is missing and load throws LoadException.
 */
public final class DynamiteLoader {
    private DynamiteLoader() {
    }

    public static <T> T load(Context context, String className, Function<IBinder, T> asInterface) throws LoadException {
        try {
            Object module = Class.forName(className, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
            return asInterface.apply((IBinder) module);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new LoadException("Module not available: " + className, e);
        }
    }
}
