/*
 * Adapts DragCallback to scrolling: each drag delta goes unchanged to the owning controller's
 * ScrollLogic.scrollBy.
 */
package app.gesture;

public final class DragDeltaForwarder implements DragCallback {
    public final DragController dragController;

    public DragDeltaForwarder(DragController dragController) {
        this.dragController = dragController;
    }

    @Override // app.gesture.DragCallback
    public final void onDrag(float f) {
        this.dragController.scrollLogic.scrollBy(f);
    }
}
