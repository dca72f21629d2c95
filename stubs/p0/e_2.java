// Stand-in for Compose foundation's RoundedCornerShape (minified p0.e_2): corners top-start,
// top-end, bottom-end, bottom-start.
package p0;

/**
 * This stub defines no equals or hashCode, so two instances with equal corners are unequal;
 * Compose's RoundedCornerShape compares its corner sizes.
 */
public final class e_2 implements b2.j2_2 {
    final d_2 topStart;
    final d_2 topEnd;
    final d_2 bottomEnd;
    final d_2 bottomStart;

    public e_2(d_2 topStart, d_2 topEnd, d_2 bottomEnd, d_2 bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public b2.z1_2 a(long size, r3.o_2 layoutDirection, r3.c_2 density) {
        boolean ltr = layoutDirection == r3.o_2.Ltr;
        float ts = topStart.toPx(size, density);
        float te = topEnd.toPx(size, density);
        float be = bottomEnd.toPx(size, density);
        float bs = bottomStart.toPx(size, density);
        float tl = ltr ? ts : te;
        float tr = ltr ? te : ts;
        float br = ltr ? be : bs;
        float bl = ltr ? bs : be;
        if (tl + tr + br + bl == 0f) {
            return new b2.z1_2.b_2(a2.g_2.c(0L, size));
        }
        return new b2.z1_2.c_2(new a2.h_2(0f, 0f, a2.d_2.x(size), a2.d_2.y(size), a2.d_2.of(tl, tl),
                a2.d_2.of(tr, tr), a2.d_2.of(br, br), a2.d_2.of(bl, bl)));
    }
}
