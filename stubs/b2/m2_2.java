// Stand-in for Compose's SolidColor (minified b2.m2_2); a = the colour.
package b2;

/**
 * Only the paint's colour is set here, whereas Compose's SolidColor also clears any shader on the
 * paint.
 */
public final class m2_2 extends v0_2 {
    public final long a;

    public m2_2(long color) {
        this.a = color;
    }

    @Override
    public void applyTo(android.graphics.Paint paint, float alpha) {
        paint.setColor(f1_2.g(alpha >= 1f ? a : d1_2.b(d1_2.alpha(a) * alpha, a)));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m2_2 && ((m2_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
