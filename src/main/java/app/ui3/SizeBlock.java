/*
 * Passes a size-by-size p0.f_2.b value to gl.s0, and whether r3.g_2.b(size, 0) is positive to
 * gl.r; IconKt caches one per size.
 */
package app.ui3;

import b2.q1_2;

import iw.z_2;

import ww.l_2;

public final class SizeBlock implements l_2 {
    public final float size;
    public SizeBlock(float size) {
        this.size = size;
    }

    @Override
    public final Object b(Object o) {
        q1_2 gl = (q1_2) o;
        float f = this.size;
        gl.s0(p0.f_2.b(f, f));
        gl.r(r3.g_2.b(f, 0) > 0);
        return z_2.a;
    }
}
