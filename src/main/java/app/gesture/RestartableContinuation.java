/*
 * Holds the suspended state of an AnchoredDraggableKt.restartable call. On resumption it stores
 * the result, marks label and re-enters restartable with itself.
 */
package app.gesture;

import kotlin.coroutines.Continuation;
import app.coroutines.internal.BaseContinuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.AnchoredDraggableKt", f = "AnchoredDraggable.kt", l = {1547}, m = "restartable", v = 1)
public final class RestartableContinuation<I> extends BaseContinuation {
    public Object result;
    public int label;

    @Override // app.coroutines.internal.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the current label. For example, label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return AnchoredDraggableKt.restartable(null, null, this);
    }

    public RestartableContinuation(Continuation continuation) {
        super(continuation);
    }
}
