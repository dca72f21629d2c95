// Stand-in for Compose's ClipKt (named jb.c_2 by the code; c = Modifier.clip(shape)): a graphics layer
// that clips its content to the shape.
package jb;

public final class c_2 {
    private c_2() {
    }

    public static u1.j c(u1.j modifier, b2.j2_2 shape) {
        return b2.p1_2.a(modifier, (ww.l_2<b2.q1_2, iw.z_2>) layer -> {
            layer.s0(shape);
            layer.r(true);
            return iw.z_2.a;
        });
    }
}
