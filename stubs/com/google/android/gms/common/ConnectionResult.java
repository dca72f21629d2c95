// Stand-in for Play services' ConnectionResult: why a connection to a Play services service failed
// (errorCode; SERVICE_MISSING = 1 when Play services is not there to answer).
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SERVICE_MISSING = 1;

    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{errorCode=" + errorCode + "}";
    }
}
