// Stand-in for the coroutineScope block of Compose foundation's DefaultDraggableState.drag under the
// tool-invented name app.gesture.DragBlock. The real block runs the caller's drag block on the drag
// scope under the state's mutex with the priority; R8 dropped that drag block (DragState.drag takes
// none), so there is nothing to run and the block completes with Unit.
package app.gesture;

import app.base.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DragBlock extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final DragController controller;
    public final MutatePriority priority;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public DragBlock(DragController controller, MutatePriority priority, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.priority = priority;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DragBlock(controller, priority, completion);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((DragBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
