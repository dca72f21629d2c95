// Stand-in for Compose's AndroidWindowInsets (minified i0.b_2): one inset type of the window; the
// host sets its values from the view's WindowInsets (0 until then).
package i0;

public final class b_2 implements g2_2 {
    public final String name;
    private volatile android.graphics.Insets insets = android.graphics.Insets.NONE;

    public b_2(String name) {
        this.name = name;
    }

    public void update(android.graphics.Insets value) {
        insets = value;
    }

    @Override
    public int c(r3.c_2 density, r3.o_2 layoutDirection) {
        return insets.left;
    }

    @Override
    public int d(r3.c_2 density) {
        return insets.top;
    }

    @Override
    public int a(r3.c_2 density, r3.o_2 layoutDirection) {
        return insets.right;
    }

    @Override
    public int b(r3.c_2 density) {
        return insets.bottom;
    }
}
