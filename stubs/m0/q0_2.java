// Stand-in for Compose foundation's SnapPosition.Start (minified m0.q0_2): pages snap with their
// start edge at the start of the viewport.
package m0;

public final class q0_2 {
    /** The offset of the snapped item from the start of the layout. */
    public int position(int layoutSize, int itemSize) {
        return 0;
    }
}
