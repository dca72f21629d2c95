// Stand-in for Compose's TextUnit (minified r3.q_2): packed as unit type in bits 32..39
// (0x1_0000_0000 sp, 0x2_0000_0000 em, 0 unspecified) and the float value in the low 32 bits.
package r3;

public final class q_2 {
    public static final long TYPE_MASK = 0xFF00000000L;
    public static final long SP = 0x100000000L;
    public static final long EM = 0x200000000L;
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
    /** TextUnit.Unspecified */
    public static final long c = UNSPECIFIED;

    private q_2() {
    }

    /** value */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
