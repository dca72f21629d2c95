// Stand-in for Kotlin's NoWhenBranchMatchedException throw that R8 outlined here (minified b1.a1_2).
package b1;

public final class a1_2 {
    private a1_2() {
    }

    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
