// Stand-in for Compose's PopupPositionProvider (minified v3.q0_2); a = calculatePosition(anchor
// bounds, window size, layout direction, popup size) -> packed IntOffset.
package v3;

public interface q0_2 {
    long a(r3.l_2 anchorBounds, long windowSize, r3.o_2 layoutDirection, long popupSize);
}
