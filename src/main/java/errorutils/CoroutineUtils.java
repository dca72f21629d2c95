// The project's throw outline (a7.y0_2) under the name SyncActionsActivity gives it: error(message)
// throws IllegalStateException, as Kotlin's error() does.
package errorutils;

public final class CoroutineUtils extends a7.y0_2 {
    private CoroutineUtils() {
    }

    public static void error(String message) {
        a(message);
    }
}
