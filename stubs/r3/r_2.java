// Stand-in for Compose's TextUnitKt (minified r3.r_2): d = Int.sp, e = pack(value, type),
// a = checkArithmetic (the unit must be specified).
package r3;

public final class r_2 {
    private r_2() {
    }

    public static long d(int sp) {
        return e((float) sp, q_2.SP);
    }

    public static long e(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long e(int value, long type) {
        return e((float) value, type);
    }

    public static void a(long textUnit) {
        if ((textUnit & q_2.TYPE_MASK) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
