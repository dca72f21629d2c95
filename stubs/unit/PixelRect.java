// Stand-in for Compose's IntRect under the tool-invented name unit.PixelRect; r3.l_2 extends it, so
// left..bottom are r3.l_2's a..d.
package unit;

public abstract class PixelRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    protected PixelRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int height() {
        return bottom - top;
    }
}
