// Stand-in for Compose's conversions between packed colour longs and ARGB ints (toArgb, Color(int))
// under the tool-invented name graphics.PackedValues; hands on to android.graphics.Color, whose
// ColorLong has the same layout.
package graphics;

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
