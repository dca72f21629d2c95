// Stand-in for Compose's FixedIntInsets (minified i0.a0_2): left, top, right, bottom in pixels.
package i0;

public final class a0_2 implements g2_2 {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public a0_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int c(r3.c_2 density, r3.o_2 layoutDirection) {
        return left;
    }

    @Override
    public int d(r3.c_2 density) {
        return top;
    }

    @Override
    public int a(r3.c_2 density, r3.o_2 layoutDirection) {
        return right;
    }

    @Override
    public int b(r3.c_2 density) {
        return bottom;
    }
}
