package graphics;

/**
 * Conversions between packed colour longs and ARGB ints; hands on to android.graphics.Color,
 * whose ColorLong has the same layout.
 */
public final class PackedValues {
    private PackedValues() {
    }

    public static int toInt(long packed) {
        return android.graphics.Color.toArgb(packed);
    }

    public static long fromInt(int argb) {
        return android.graphics.Color.pack(argb);
    }
}
