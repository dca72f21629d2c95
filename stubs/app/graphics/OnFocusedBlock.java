// Stand-in for the launch block of Compose foundation's FocusableNode on gaining focus
// (launch { requestBringIntoView() }) under the tool-invented name app.graphics.OnFocusedBlock. The
// stand-in's layout has no scrolling parent that could bring the node into view, so the block
// completes at once.
package app.graphics;

import app.base.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OnFocusedBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusableNode node;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public OnFocusedBlock(FocusableNode node, Continuation completion) {
        super(2, completion);
        this.node = node;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new OnFocusedBlock(node, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((OnFocusedBlock) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
