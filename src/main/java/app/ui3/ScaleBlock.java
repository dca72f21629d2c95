/*
 * Passes scale to gl.q and gl.g, and cx.h_2.c(scale, 0, 1) to gl.l; TextKt builds one from
 * fontSize for p1_2.a.
 */
package app.ui3;

import b2.q1_2;

import iw.z_2;

import ww.l_2;

public final class ScaleBlock implements l_2 {
    public final float scale;
    public ScaleBlock(float scale) {
        this.scale = scale;
    }

    @Override
    public final Object b(Object o) {
        q1_2 gl = (q1_2) o;
        float f = this.scale;
        gl.q(f);
        gl.g(f);
        gl.l(cx.h_2.c(f, 0.0f, 1.0f));
        return z_2.a;
    }
}
