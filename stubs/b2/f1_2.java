// Stand-in for Compose's ColorKt (minified b2.f1_2); g = toArgb.
package b2;

public final class f1_2 {
    private f1_2() {
    }

    public static int g(long color) {
        return color == d1_2.g ? 0 : (int) (color >>> 32);
    }
}
