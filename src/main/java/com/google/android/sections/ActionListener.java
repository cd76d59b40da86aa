package com.google.android.sections;

/** Listener handed to an action by its host; the action keeps it (no member of it is called). */
public interface ActionListener {
}
