// Stand-in for Compose's ColumnMeasurePolicy (minified i0.p_2).
package i0;

public final class p_2 extends RowColumn {
    private final d_2.k_2 arrangement;
    private final androidx.compose.ui.Alignment.Horizontal alignment;

    p_2(d_2.k_2 arrangement, androidx.compose.ui.Alignment.Horizontal alignment) {
        super(false);
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    void arrange(int total, int[] sizes, r3.o_2 layoutDirection, int[] out) {
        arrangement.arrange(total, sizes, out);
    }

    @Override
    int cross(int size, int space, r3.o_2 layoutDirection) {
        return alignment.align(size, space, layoutDirection);
    }
}
