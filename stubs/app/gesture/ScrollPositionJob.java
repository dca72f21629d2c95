// Stand-in for the launch block of Compose foundation's ScrollableNode onDragStopped
// (launch { scrollingLogic.onDragStopped(velocity) }) under the tool-invented name
// app.gesture.ScrollPositionJob: flings the node with the velocity (a packed Velocity).
package app.gesture;

import app.base.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Flings the node's scroll scope with the velocity's component along its orientation. Unlike
 * Compose's onDragStopped, this stub dispatches no nested-scroll pre-fling or post-fling around
 * the fling.
 */
public final class ScrollPositionJob extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final WheelScrollLogic logic;
    public final long velocity;
    private int label;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ScrollPositionJob(WheelScrollLogic logic, long velocity, Continuation completion) {
        super(2, completion);
        this.logic = logic;
        this.velocity = velocity;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ScrollPositionJob(logic, velocity, completion);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((ScrollPositionJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object left = logic.fling(velocity, (Continuation<? super Float>) (Object) this);
            if (left == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return left;
            }
        }
        return Unit.INSTANCE;
    }
}
