// Stand-in for androidx.core.math.MathUtils (minified n4.a_2, b = clamp for ints).
package n4;

public final class a_2 {
    private a_2() {
    }

    public static int b(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
