// Stand-in for Play services' Status (l = status code; 0 and below is success).
package com.google.android.gms.common.api;

public final class Status {
    public final int l;
    private final String message;

    public Status(int statusCode, String message) {
        this.l = statusCode;
        this.message = message;
    }

    public boolean isSuccess() {
        return l <= 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + l + ", message=" + message + "}";
    }
}
