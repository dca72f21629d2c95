/*
 * Implements a suspending three-argument callback that does nothing. invoke creates a new instance
 * bound to the given continuation, discards it, and returns Unit. invokeSuspend rethrows a failure
 * result and otherwise returns Unit. DraggableDefaults keeps one shared instance as
 * NoOpOnDragStarted.
 */
package app.gesture;

import app.base.ResultKt;
import iw.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.coroutines.internal.SuspendLambda;
import app.functions.SuspendTriFunction;

@DebugMetadata(c = "androidx.compose.foundation.gestures.DraggableKt$NoOpOnDragStarted$1", f = "Draggable.kt", l = {}, m = "invokeSuspend", v = 1)
public final class NoOpOnDragStartedFunction extends SuspendLambda implements SuspendTriFunction<Object, Object, Object, Object> {

    public NoOpOnDragStartedFunction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // app.functions.SuspendTriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        new NoOpOnDragStartedFunction(3, (Continuation) obj3);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override // app.coroutines.internal.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
