// The app's R8 throw outline under the tool-invented name textfield.Failures: throws Kotlin's
// NoWhenBranchMatchedException.
package textfield;

public final class Failures {
    private Failures() {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
