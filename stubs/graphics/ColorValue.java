// Stand-in for Compose's Color under the tool-invented name graphics.ColorValue, boxed; the
// packed value is b2.d1_2's (black, transparent, withAlpha = copy(alpha)).
package graphics;

public final class ColorValue {
    public static final long black = b2.d1_2.b;
    public static final long transparent = b2.d1_2.f;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return b2.d1_2.b(alpha, color);
    }
}
