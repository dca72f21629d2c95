/*
 * Draw callback that paints one circle in color colorValue at a point half a dp below the draw
 * scope's center. DotColorLambda creates it and caches it.
 */
package app.dots;

public final class CircleDrawLambda implements ww.l_2 {
    public final long colorValue;
    public final float strokeWidth;

    public CircleDrawLambda(float strokeWidth, long colorValue) {
        this.colorValue = colorValue;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object b(Object drawScopeArg) {
        d2.e_2 drawScope = (d2.e_2) drawScopeArg;
        // The radius is half of strokeWidth after Q0 converts it, so strokeWidth works as the
        // diameter. A width of 5.4 gives a radius of half of Q0(5.4).
        float radius = drawScope.Q0(strokeWidth) / 2.0F;
        long center = drawScope.o1();
        // The low 32 bits of the packed center hold y as float bits, and the shifted point adds
        // the offset to that y.
        float centerY = Float.intBitsToFloat((int) (drawScope.o1() & 0xffffffffL));
        // Shift the circle half a dp below the center.
        long shiftedCenter = a2.d_2.a(center, drawScope.Q0((float) 0.5) + centerY, 1);
        d2.e_2.v1(drawScope, colorValue, radius, shiftedCenter, null, 120);
        return iw.z_2.a;
    }
}
