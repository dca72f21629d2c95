// Stand-in for Compose's Placeable (minified s2.g1_2): l = width, m = height, p =
// apparentToRealOffset; l0 = placeAt(position, zIndex, layerBlock). a_2 = PlacementScope.
package s2;

public abstract class g1_2 {
    public int l;
    public int m;
    public long p;
    /** Last position placed at (packed IntOffset) and the layer block given with it. */
    public long position;
    public ww.l_2 layerBlock;
    /** Placed while its scope's motion frame of reference flag was set. */
    public boolean motionFrame;

    /** placeAt */
    public void l0(long position, float zIndex, ww.l_2 layerBlock) {
        this.position = position;
        this.layerBlock = layerBlock;
        placed();
    }

    /** Called after placeAt, to place what is inside. */
    protected abstract void placed();

    public static final class a_2 implements r3.c_2 {
        private final int parentWidth;
        private final r3.o_2 layoutDirection;
        private final r3.c_2 density;
        /** Whether placements made now belong to the motion frame of reference. */
        public boolean l;

        public a_2(int parentWidth, r3.o_2 layoutDirection, r3.c_2 density) {
            this.parentWidth = parentWidth;
            this.layoutDirection = layoutDirection;
            this.density = density;
        }

        /** parentLayoutDirection */
        public r3.o_2 i() {
            return layoutDirection;
        }

        /** parentWidth */
        public int k() {
            return parentWidth;
        }

        @Override
        public float getDensity() {
            return density.getDensity();
        }

        @Override
        public float M0() {
            return density.M0();
        }

        private static long offset(int x, int y) {
            return ((long) x << 32) | (y & 0xffffffffL);
        }

        /** Notes that the placeable is placed from this scope (motion frame of reference). */
        public static void b(a_2 scope, g1_2 placeable) {
            placeable.motionFrame = scope.l;
        }

        /** place(x, y) */
        public static void s(a_2 scope, g1_2 placeable, int x, int y) {
            placeable.l0(r3.k_2.d(offset(x, y), placeable.p), 0f, null);
        }

        /** placeRelative(x, y): mirrored in right-to-left layouts. */
        public static void z(a_2 scope, g1_2 placeable, int x, int y) {
            if (scope.layoutDirection == r3.o_2.Rtl && scope.parentWidth != 0) {
                x = scope.parentWidth - placeable.l - x;
            }
            s(scope, placeable, x, y);
        }

        /** placeWithLayer$default(x, y, layerBlock); mask bit 8 leaves the layer block out. */
        public static void B(a_2 scope, g1_2 placeable, int x, int y, ww.l_2 layerBlock, int mask) {
            placeable.l0(r3.k_2.d(offset(x, y), placeable.p), 0f, (mask & 8) != 0 ? null : layerBlock);
        }
    }
}
