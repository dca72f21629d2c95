/*
 * Sets the shared dragging state to true when a drag starts, and returns Unit at once without
 * suspending.
 */
package app.dots;

/** onDragStarted of the thumb's draggable: marks the thumb as dragged. */
public final class DragStartedHandler implements ww.q_2<Object, Object, Object, Object> {
    private final g1.b2_2<Boolean> dragging;

    @SuppressWarnings("unchecked")
    public DragStartedHandler(g1.b2_2 dragging, kotlin.coroutines.Continuation<?> completion) {
        this.dragging = dragging;
    }

    @Override
    public Object f(Object scope, Object startPosition, Object completion) {
        dragging.setValue(true);
        return iw.z_2.a;
    }
}
