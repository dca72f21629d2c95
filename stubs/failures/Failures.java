// Stand-in for Kotlin's NoWhenBranchMatchedException throw (R8 outline) under the tool-invented name failures.Failures.
package failures;

public final class Failures {
    private Failures() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
