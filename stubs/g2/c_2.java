// Stand-in for Compose's Painter (minified g2.c_2); g = draw(scope, size, alpha, colorFilter).
package g2;

public abstract class c_2 {
    public abstract void g(d2.e_2 scope, long size, float alpha, b2.q0_2 colorFilter);

    /** intrinsicSize (packed floats), or unspecified (NaN) when the painter has none. */
    public long intrinsicSize() {
        return a2.d_2.of(Float.NaN, Float.NaN);
    }
}
