// Stand-in for Compose's CacheDrawScope (minified y1.f_2): l = the cache params (c() = size,
// getLayoutDirection, getDensity); b = onDrawWithContent(block).
package y1;

/**
 * Carries the size, layout direction and density that a cache block reads, and forwards its
 * density calls to them.
 */
public final class f_2 implements r3.c_2 {
    public final Params l = new Params();

    public static final class Params implements r3.c_2 {
        long size;
        r3.o_2 layoutDirection = r3.o_2.Ltr;
        r3.c_2 density = new r3.d_2(1f, 1f);

        public long c() {
            return size;
        }

        public r3.o_2 getLayoutDirection() {
            return layoutDirection;
        }

        @Override
        public float getDensity() {
            return density.getDensity();
        }

        @Override
        public float M0() {
            return density.M0();
        }
    }

    public l_2 b(ww.l_2 block) {
        return new l_2(block);
    }

    @Override
    public float getDensity() {
        return l.getDensity();
    }

    @Override
    public float M0() {
        return l.M0();
    }
}
