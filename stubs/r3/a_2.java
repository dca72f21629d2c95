// Stand-in for Compose's Constraints (minified r3.a_2), a value class over one long. Here the long
// holds four 16-bit fields (minWidth, maxWidth, minHeight, maxHeight from the high end); 0xFFFF in a
// max field means unbounded (Integer.MAX_VALUE).
package r3;

public final class a_2 extends unit.Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MAX_FIELD = 0xFFFF;
    /** Constraints.Companion */
    public static final Companion a_3 = new Companion();

    public final long a;

    public a_2(long packed) {
        super(packed);
        this.a = packed;
    }

    public static final class Companion {
        private Companion() {
        }

        /** fitPrioritizingHeight / fixed builder: the same as r3.b_2.a. */
        public long b(int minWidth, int maxWidth, int minHeight, int maxHeight) {
            return pack(minWidth, maxWidth, minHeight, maxHeight);
        }
    }

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0 || maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("bad constraints " + minWidth + ".." + maxWidth + " x "
                    + minHeight + ".." + maxHeight);
        }
        return (field(minWidth) << 48) | (field(maxWidth) << 32) | (field(minHeight) << 16) | field(maxHeight);
    }

    private static long field(int value) {
        return value == INFINITY ? MAX_FIELD : Math.min(value, MAX_FIELD - 1);
    }

    private static int read(long packed, int shift) {
        int v = (int) ((packed >>> shift) & MAX_FIELD);
        return v == MAX_FIELD ? INFINITY : v;
    }

    /** minWidth */
    public static int j(long c) {
        return read(c, 48);
    }

    /** maxWidth */
    public static int h(long c) {
        return read(c, 32);
    }

    /** minHeight */
    public static int i(long c) {
        return read(c, 16);
    }

    /** maxHeight */
    public static int g(long c) {
        return read(c, 0);
    }

    /** hasBoundedWidth */
    public static boolean d(long c) {
        return h(c) != INFINITY;
    }

    /** hasBoundedHeight */
    public static boolean c(long c) {
        return g(c) != INFINITY;
    }

    /** Clamps a packed IntSize (width high, height low) into the constraints. */
    public static long constrain(long c, long size) {
        int w = Math.max(j(c), Math.min(h(c), (int) (size >> 32)));
        int hgt = Math.max(i(c), Math.min(g(c), (int) size));
        return ((long) w << 32) | (hgt & 0xffffffffL);
    }

    /** The constraints with their minimums dropped to 0. */
    public static long loose(long c) {
        return pack(0, h(c), 0, g(c));
    }

    /** Shrinks the constraints by horizontal and vertical insets. */
    public static long offset(long c, int horizontal, int vertical) {
        return pack(Math.max(0, j(c) - horizontal), shrink(h(c), horizontal, j(c) - horizontal),
                Math.max(0, i(c) - vertical), shrink(g(c), vertical, i(c) - vertical));
    }

    private static int shrink(int max, int by, int min) {
        return max == INFINITY ? INFINITY : Math.max(Math.max(0, min), max - by);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && ((a_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Constraints(minWidth=" + j(a) + ", maxWidth=" + h(a) + ", minHeight=" + i(a) + ", maxHeight="
                + g(a) + ")";
    }
}
