/*
 * Runs one pass of the effect. If listState.i.a() is true or the dragging state is true, it shows
 * the thumb and ends. Otherwise it waits hideDelayMillis through a wrapping continuation, then
 * hides the thumb.
 */
package app.dots;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;

/**
 * The thumb's effect keyed on scrolling and dragging: either one shows the thumb at once; when both
 * stop, the thumb hides after hideDelayMillis unless the keys change first (which cancels this run).
 */
public final class IndicatorHideEffect implements ww.p_2<Object, Object, Object> {
    private final k0.q0_2 listState;
    private final long hideDelayMillis;
    private final g1.b2_2<Boolean> draggingState;
    private final g1.b2_2<Boolean> visibleState;

    @SuppressWarnings("unchecked")
    public IndicatorHideEffect(k0.q0_2 listState, long hideDelayMillis, g1.b2_2 draggingState, g1.b2_2 visibleState,
            Continuation<?> completion) {
        this.listState = listState;
        this.hideDelayMillis = hideDelayMillis;
        this.draggingState = draggingState;
        this.visibleState = visibleState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object m(Object scope, Object completion) {
        if (listState.i.a() || draggingState.getValue()) {
            visibleState.setValue(true);
            return iw.z_2.a;
        }
        // The effect's own continuation; it is wrapped so that the hide step runs when the delay
        // resumes.
        Continuation<Object> outer = (Continuation<Object>) completion;
        Continuation<Unit> afterDelay = new Continuation<>() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                // A run cancelled mid-delay because the keys changed is no longer active, so
                // visibility is left alone and the cancellation result is passed on.
                if (JobKt.isActive(outer.getContext())) {
                    visibleState.setValue(false);
                }
                outer.resumeWith(result);
            }
        };
        Object delayed = DelayKt.delay(hideDelayMillis, afterDelay);
        // When delay suspends, the hide happens later in resumeWith; returning the marker tells
        // the caller to wait.
        if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return delayed;
        }
        // Reached when delay returned without suspending, as with a hideDelayMillis of 0 or less,
        // so the thumb hides at once.
        visibleState.setValue(false);
        return iw.z_2.a;
    }
}
