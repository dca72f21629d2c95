package diagnostics;

import android.util.Log;

import java.util.NoSuchElementException;

/**
 * Reports states that callers do not expect (an element asked of an empty collection) to the log,
 * with the stack that led there; the caller then goes on with its fallback value.
 */
public final class Diagnostics {
    private static final String TAG = "Diagnostics";

    private Diagnostics() {
    }

    public static void onEmptyList() {
        Log.w(TAG, "List is empty.", new NoSuchElementException("List is empty."));
    }

    public static void noSuchElement() {
        Log.w(TAG, "Collection is empty.", new NoSuchElementException("Collection is empty."));
    }

    // A branch that the code holds unreachable was taken; logged, and the caller goes on with null.
    public static void fail() {
        Log.e(TAG, "Unreachable branch taken.", new IllegalStateException());
    }
}
