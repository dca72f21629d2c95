// Stand-in for the launch block of Compose foundation's ScrollableNode scrollByAction
// (launch { scrollingLogic.semanticsScrollBy(Offset(x, y)) }) under the tool-invented name
// app.gesture.WheelScrollJob: scrolls the node by (x, y).
package app.gesture;

import app.base.ResultKt;
import app.geometry.OffsetPacker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WheelScrollJob extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final WheelScrollLogic logic;
    public final float x;
    public final float y;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public WheelScrollJob(WheelScrollLogic logic, float x, float y, Continuation completion) {
        super(2, completion);
        this.logic = logic;
        this.x = x;
        this.y = y;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new WheelScrollJob(logic, x, y, completion);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((WheelScrollJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // This stub consumes the whole offset at once and never suspends, whereas Compose's
        // semanticsScrollBy animates the scroll with a spring inside the state's scroll block.
        logic.scrollBy(OffsetPacker.pack(x, y));
        return Unit.INSTANCE;
    }
}
