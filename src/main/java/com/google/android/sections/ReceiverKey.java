package com.google.android.sections;

/**
 * Names a ReceiverAdapter's registration; the adapter itself does not read it.
 */
final class ReceiverKey {
}
