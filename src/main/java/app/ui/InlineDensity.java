/*
 * Packs a density and a font scale into one long so the pair can be stored and compared as a
 * single primitive, and formats a packed value back into readable text.
 */
package app.ui;

public final class InlineDensity {
    public static final int STABILITY;
    public static final long NONE;

    static {
        STABILITY = 0;
        // NONE holds two NaNs; packed values compare by raw bits, so NONE equals itself even
        // though NaN != NaN as floats.
        NONE = pack(Float.NaN, Float.NaN);
    }

    // density in the upper 32 bits, font scale in the lower 32 bits
    public static long pack(float density, float fontScale) {
        long densityBits = Float.floatToRawIntBits(density);
        // The 0xffffffffL mask stops a negative fontScale bit pattern from sign-extending into the
        // density half; pack(1f, 1f) gives 0x3F8000003F800000.
        return Float.floatToRawIntBits(fontScale) & 0xffffffffL | densityBits << 32;
    }

    public static String toString(long packed) {
        // The int cast keeps only the low 32 bits, so the sign extension from >> 32 does not
        // affect the decoded density.
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (packed >> 32)) + ", fontScale="
                + Float.intBitsToFloat((int) (packed & 0xffffffffL)) + ")";
    }
}
