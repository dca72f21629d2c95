// Stand-in for Compose's FixedDpInsets (minified i0.a0_2): left, top, right, bottom in dp.
package i0;

/**
 * No equals is defined here, so two a0_2 with the same dp values compare unequal, unlike Compose's
 * FixedDpInsets, which compares the four values.
 */
public final class a0_2 implements g2_2 {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public a0_2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int c(r3.c_2 density, r3.o_2 layoutDirection) {
        return density.h1(left);
    }

    @Override
    public int d(r3.c_2 density) {
        return density.h1(top);
    }

    @Override
    public int a(r3.c_2 density, r3.o_2 layoutDirection) {
        return density.h1(right);
    }

    @Override
    public int b(r3.c_2 density) {
        return density.h1(bottom);
    }
}
