// Stand-in for Compose's Constraints (boxed) under the tool-invented name unit.Constraints; r3.a_2
// extends it, so value is r3.a_2's packed long. Statics hand on to r3.a_2.
package unit;

public abstract class Constraints {
    public final long value;

    protected Constraints(long value) {
        this.value = value;
    }

    public static int maxWidth(long constraints) {
        return r3.a_2.h(constraints);
    }

    public static int maxHeight(long constraints) {
        return r3.a_2.g(constraints);
    }

    /** copy with all four bounds given (R8 kept the $default mask; nothing is left at its default here). */
    public static long copy(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask, long constraints) {
        return r3.b_2.a(minWidth, maxWidth, minHeight, maxHeight);
    }
}
