// Stand-in for kotlin.ranges.RangesKt under the tool-invented name ranges.Ranges; hands on to kotlin-stdlib.
package ranges;

public final class Ranges {
    private Ranges() {
    }

    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
