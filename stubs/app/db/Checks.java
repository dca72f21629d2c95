// Stand-in for Compose's PreconditionsKt.throwIllegalArgumentException (the failing branch of require)
// under the tool-invented name app.db.Checks.
package app.db;

public final class Checks {
    private Checks() {
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
