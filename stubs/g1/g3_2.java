// Stand-in for Compose's RecomposeScopeImplKt (minified g1.g3_2); b = updateChangedFlags.
package g1;

public final class g3_2 {
    private g3_2() {
    }

    /**
     * The $changed mask holds 3 bits per argument from bit 1 (1 = same, 2 = different, 4 = static).
     * A restart runs with the arguments of the last run, so "different" becomes "same".
     */
    public static int b(int flags) {
        int result = flags;
        for (int shift = 1; shift < 31; shift += 3) {
            if (((flags >> shift) & 3) == 2) {
                result = (result & ~(3 << shift)) | (1 << shift);
            }
        }
        return result;
    }
}
