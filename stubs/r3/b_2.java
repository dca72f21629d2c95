// Stand-in for Compose's ConstraintsKt (minified r3.b_2): a = Constraints(minW, maxW, minH, maxH);
// b = Constraints$default(maxWidth, maxHeight, mask) where mask bits 1 and 2 leave those at
// unbounded and the minimums are 0.
package r3;

public final class b_2 {
    private b_2() {
    }

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return a_2.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long b(int maxWidth, int maxHeight, int mask) {
        return a_2.pack(0, (mask & 2) != 0 ? a_2.INFINITY : maxWidth, 0, (mask & 8) != 0 ? a_2.INFINITY : maxHeight);
    }
}
