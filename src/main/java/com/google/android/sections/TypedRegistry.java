/*
 * Keeps an ordered list of class and handler pairs, and looks up the first handler whose class
 * matches the requested class or one of its supertypes. Both methods lock the instance.
 */
package com.google.android.sections;

import java.util.ArrayList;
import java.util.List;

public class TypedRegistry {

    private final List<Entry<?>> entries = new ArrayList<>();

    public synchronized <Z> void register(Class<Z> dataClass, TypeHandler<Z> handler) {
        // Duplicates are kept, and insertion order decides which handler lookup finds.
        entries.add(new Entry<>(dataClass, handler));
    }

    public synchronized <Z> TypeHandler<Z> lookup(Class<Z> dataClass) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            Entry<?> entry =  entries.get(i);
            // The first match wins: after registering Object and then String, looking up String
            // returns the Object handler. When nothing matches, lookup returns null.
            if (entry.matches(dataClass)) {
                return (TypeHandler<Z>) entry.handler;
            }
        }
        return null;
    }

    private static final class Entry<T> {
        private final Class<T> dataClass;
        final TypeHandler<T> handler;

        Entry(Class<T> dataClass, TypeHandler<T> handler) {
            this.dataClass = dataClass;
            this.handler = handler;
        }

        boolean matches(Class<?> handledClass) {
            // Matches when the requested class equals the registered class or is a subclass or
            // implementer of it.
            return this.dataClass.isAssignableFrom(handledClass);
        }
    }
}
