package diagnostics;

import android.util.Log;

/** Logs a call made with an item type the callee does not handle; the caller goes on with null. */
public final class Logs {
    private Logs() {
    }

    public static void warnUnsupported() {
        Log.w("Logs", "unsupported item type", new UnsupportedOperationException());
    }

    public static void logUnexpected() {
        logUnreachable();
    }

    public static void logUnreachable() {
        Log.w("Logs", "unreachable code reached", new IllegalStateException());
    }
}
