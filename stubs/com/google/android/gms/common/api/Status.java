// Stand-in for Play services' Status (l = status code, 0 and below is success; o = the failed
// connection's ConnectionResult, if the status comes from one).
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public final class Status {
    public final int l;
    public final ConnectionResult o;
    private final String message;

    public Status(int statusCode, String message) {
        this(statusCode, message, null);
    }

    public Status(int statusCode, String message, ConnectionResult connectionResult) {
        this.l = statusCode;
        this.message = message;
        this.o = connectionResult;
    }

    public boolean isSuccess() {
        return l <= 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + l + ", message=" + message + (o != null ? ", resolution=" + o : "") + "}";
    }
}
