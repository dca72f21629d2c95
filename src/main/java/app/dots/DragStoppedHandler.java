package app.dots;

/** onDragStopped of the thumb's draggable: marks the thumb as no longer dragged. */
public final class DragStoppedHandler implements ww.q_2<Object, Object, Object, Object> {
    private final g1.b2_2<Boolean> dragging;

    @SuppressWarnings("unchecked")
    public DragStoppedHandler(g1.b2_2 dragging, kotlin.coroutines.Continuation<?> completion) {
        this.dragging = dragging;
    }

    @Override
    public Object f(Object scope, Object velocity, Object completion) {
        dragging.setValue(false);
        return iw.z_2.a;
    }
}
