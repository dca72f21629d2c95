// Stand-in for Compose's BiasAlignment (minified u1.f_2): bias -1 = start/top, 0 = center, 1 = end/bottom.
// a_2 = BiasAlignment.Horizontal, b_2 = BiasAlignment.Vertical.
package u1;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Unlike Compose's data class, equality here is identity, so two instances with equal biases are
 * not equal.
 */
public final class f_2 implements d_2 {
    final float horizontal;
    final float vertical;

    public f_2(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    static int place(int size, int space, float bias) {
        return Math.round((space - size) / 2f * (1 + bias));
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        float h = layoutDirection == r3.o_2.Ltr ? horizontal : -horizontal;
        int x = place((int) (size >> 32), (int) (space >> 32), h);
        int y = place((int) size, (int) space, vertical);
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static final class a_2 implements androidx.compose.ui.Alignment.Horizontal {
        final float bias;

        public a_2(float bias) {
            this.bias = bias;
        }

        @Override
        public int align(int size, int space, LayoutDirection layoutDirection) {
            return place(size, space, layoutDirection == r3.o_2.Ltr ? bias : -bias);
        }
    }

    public static final class b_2 implements androidx.compose.ui.Alignment.Vertical {
        final float bias;

        public b_2(float bias) {
            this.bias = bias;
        }

        @Override
        public int align(int size, int space) {
            return place(size, space, bias);
        }
    }
}
