package app.database;

import android.util.Log;

/** Reports a branch that should be unreachable; the caller then goes on with its fallback. */
public final class IllegalStateReporter {
    private IllegalStateReporter() {}

    public static void reportUnexpected() {
        Log.w("IllegalState", "unexpected state", new IllegalStateException());
    }
}
