// Stand-in for the throw that Kotlin puts after an exhaustive when (NoWhenBranchMatchedException) under
// the tool-invented name app.db.Diagnostics.
package app.db;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void reportCycle() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
