// The app's R8 throw outline that landed in b1 (minified b1.a1_2): c throws Kotlin's
// NoWhenBranchMatchedException.
package b1;

public final class a1_2 {
    private a1_2() {
    }

    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
