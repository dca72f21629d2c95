package sheet;

/**
 * Shows and hides a bottom sheet: sheetState holds 1 while the sheet is shown and 0 once it is
 * dismissed, when onDismissed runs; the drag progress (0 hidden .. 1 shown) is kept for the host.
 */
public final class BottomSheetController {
    public final SheetState sheetState = new SheetState();
    public float dragProgress = 1f;
    private final Runnable onDismissed;

    public BottomSheetController(Runnable onDismissed) {
        this.onDismissed = onDismissed;
    }

    public void onDragProgress(float progress) {
        dragProgress = progress;
    }

    /** The sheet's value; h sets it, and a change to 0 dismisses the sheet. */
    public final class SheetState {
        public int value = 1;

        public void h(int newValue) {
            boolean dismissed = value != 0 && newValue == 0;
            value = newValue;
            if (dismissed) {
                onDismissed.run();
            }
        }
    }
}
