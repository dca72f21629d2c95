// The project's throw outline a7.y0_2 under the name the tool gave it (a7.CoroutineUtils).
package a7;

public final class CoroutineUtils extends y0_2 {
    private CoroutineUtils() {
    }

    public static void fail(String message) {
        a(message);
    }

    public static void reportError(String message) {
        a(message);
    }
}
