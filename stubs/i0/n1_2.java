// Stand-in for Compose's RowMeasurePolicy (minified i0.n1_2).
package i0;

public final class n1_2 extends RowColumn {
    private final d_2.Horizontal arrangement;
    private final androidx.compose.ui.Alignment.Vertical alignment;

    n1_2(d_2.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment) {
        super(true);
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    void arrange(int total, int[] sizes, r3.o_2 layoutDirection, int[] out) {
        arrangement.arrange(total, sizes, layoutDirection, out);
    }

    @Override
    int cross(int size, int space, r3.o_2 layoutDirection) {
        return alignment.align(size, space);
    }
}
