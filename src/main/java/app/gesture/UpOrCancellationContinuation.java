/*
 * Holds the suspended state of a TapGestureDetectorKt.waitForUpOrCancellation call, together with
 * pointer and pointerEvent fields of that call. On resumption it stores the result, sets the sign
 * bit of label, and re-enters waitForUpOrCancellation with itself.
 */
package app.gesture;

import kotlin.coroutines.Continuation;
import app.coroutines.internal.BaseContinuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.TapGestureDetectorKt", f = "TapGestureDetector.kt", l = {352, 366}, m = "waitForUpOrCancellation", v = 1)
public final class UpOrCancellationContinuation extends BaseContinuation {
    public Object result;
    public o2.z_2 pointer;
    public o2.r_2 pointerEvent;
    public int label;

    @Override // app.coroutines.internal.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TapGestureDetectorKt.waitForUpOrCancellation(null, null, this);
    }

    public UpOrCancellationContinuation(Continuation continuation) {
        super(continuation);
    }
}
