/*
 * Supplies shared default drag-started and drag-stopped callbacks, each of which returns Unit
 * without doing anything. sanitizeOffset repairs packed offsets whose coordinates are NaN.
 */
package app.gesture;

import app.base.ResultKt;
import iw.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.coroutines.internal.SuspendLambda;
import app.functions.SuspendTriFunction;
import app.geometry.Offset;
import app.geometry.OffsetPacker;

public final class DraggableDefaults {
    /**
     * Shared instance with arity 3 and no completion continuation.
     */
    public static final NoOpOnDragStartedFunction NoOpOnDragStarted = new NoOpOnDragStartedFunction(3, null);
    public static final SuspendTriFunction NoOpOnDragStopped;

    static {
        @DebugMetadata(c = "androidx.compose.foundation.gestures.DraggableKt$NoOpOnDragStopped$1", f = "Draggable.kt", l = {}, m = "invokeSuspend", v = 1)
        final class NoOpOnDragStoppedFunction extends SuspendLambda implements SuspendTriFunction<Object, Object, Object, Object> {
            @Override // app.functions.SuspendTriFunction
            public final Object invoke(Object o1, Object v, Object o2) {
                new NoOpOnDragStoppedFunction(3, (Continuation) o2);
                Unit unit = Unit.INSTANCE;
                // Unit is never a failure, so this check always passes.
                ResultKt.throwOnFailure(unit);
                return unit;
            }

            @Override // app.coroutines.internal.BaseContinuation
            public final Object invokeSuspend(Object obj) {
                // A failed result is rethrown here. Any other result yields Unit.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }

            public NoOpOnDragStoppedFunction(int i, Continuation continuation) {
                super(i, continuation);
            }
        }
        NoOpOnDragStopped = new NoOpOnDragStoppedFunction(3, null);
    }

    /**
     * Each NaN coordinate becomes 0 on its own. For example, (NaN, 4) repacks as (0, 4), and a
     * finite offset comes back with the same values.
     */
    public static final long sanitizeOffset(long j) {
        float x = Offset.x(j);
        if (Float.isNaN(x)) {
            x = 0.0f;
        }
        float y = Offset.y(j);
        if (Float.isNaN(y)) {
            y = 0.0f;
        }
        return OffsetPacker.pack(x, y);
    }
}
