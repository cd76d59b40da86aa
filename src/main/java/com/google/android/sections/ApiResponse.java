package com.google.android.sections;

/** The envelope of the server's data calls: its own status and, on success, the payload. */
public class ApiResponse<T> {
    /**
     * This is the server's own status, apart from the HTTP code. A body with no success field
     * reads as false.
     */
    private boolean success;
    private Payload<T> payload;

    public boolean isSuccess() {
        return success;
    }

    public Payload<T> getPayload() {
        return payload;
    }

    public static class Payload<T> {
        private T data;

        public T getData() {
            return data;
        }
    }
}
