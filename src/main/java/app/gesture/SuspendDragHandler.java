package app.gesture;

import kotlin.coroutines.Continuation;
import app.coroutines.internal.BaseContinuation;
import functions.DrawFunction;

/**
 * Extends DragHandler so that drag delegates to performDrag with the shared no-op float consumer.
 * The continuation is cast to BaseContinuation, so any other kind throws ClassCastException.
 */
public interface SuspendDragHandler extends DragHandler {

    Object performDrag(RemoveMerge removeMerge, float f, DrawFunction drawFunction, BaseContinuation baseContinuation);

    @Override // app.gesture.DragHandler
    default Object drag(RemoveMerge removeMerge, float f, Continuation<? super Float> continuation) {
        return performDrag(removeMerge, f, DragDefaults.noOpFloatConsumer, (BaseContinuation) continuation);
    }
}
