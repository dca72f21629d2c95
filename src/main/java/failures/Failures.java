// The app's R8 throw outline under the tool-invented name failures.Failures: throws Kotlin's
// NoWhenBranchMatchedException.
package failures;

public final class Failures {
    private Failures() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
