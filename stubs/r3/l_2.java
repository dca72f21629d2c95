// Stand-in for Compose's IntRect (minified r3.l_2): a..d = left, top, right, bottom.
package r3;

public final class l_2 extends unit.PixelRect {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public l_2(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
