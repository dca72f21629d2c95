package app.debug;

import android.util.Log;

/** Reports a state the caller did not expect; the caller goes on with its fallback. */
public final class Failures {
    private Failures() {
    }

    public static void report(String message) {
        Log.w("Failures", message, new IllegalStateException(message));
    }
}
