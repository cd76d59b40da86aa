package com.google.android.sections;

/** The envelope of the account calls: code 0 means success. */
public class AuthResponse<T> {
    /**
     * An int defaults to 0, the success code, if it is never filled.
     */
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
