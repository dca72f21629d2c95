// Stand-in for Compose's PopupPositionProvider under the tool-invented name popup.PopupPositioner:
// a v3.q0_2 whose a hands on to calculatePosition.
package popup;

public interface PopupPositioner extends v3.q0_2 {
    long calculatePosition(unit.PixelRect anchorBounds, long windowSize, unit.LayoutDirection layoutDirection, long popupSize);

    @Override
    default long a(r3.l_2 anchorBounds, long windowSize, r3.o_2 layoutDirection, long popupSize) {
        return calculatePosition(anchorBounds, windowSize, layoutDirection, popupSize);
    }
}
