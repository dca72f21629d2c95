// Stand-in for Compose foundation's text helpers (minified q0.i2_2); a = ceilToIntPx.
package q0;

public final class i2_2 {
    private i2_2() {
    }

    public static int a(float value) {
        return Math.round((float) Math.ceil(value));
    }
}
