package com.google.android.sections;

/**
 * Stand-in for the ads SDK's module load failure.
 */
public final class LoadException extends Exception {
    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
