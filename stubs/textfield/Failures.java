// Stand-in for Kotlin's NoWhenBranchMatchedException throw (R8 outline) under the tool-invented name.
package textfield;

public final class Failures {
    private Failures() {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
