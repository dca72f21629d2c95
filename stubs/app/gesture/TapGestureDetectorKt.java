// Stand-in for Compose foundation's TapGestureDetectorKt under the tool-invented name
// app.gesture.TapGestureDetectorKt: waitForUpOrCancellation(scope, pass) waits on the pointer input scope
// (o2.h0_2) until every pointer of an event is up (gives its first change) or one is consumed or out of
// the scope's size (gives null), checking each event a second time for a consumed change.
package app.gesture;

import app.base.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TapGestureDetectorKt {
    private TapGestureDetectorKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object waitForUpOrCancellation(o2.h0_2 scope, Object pass, Continuation continuation) {
        return new Waiting(scope, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** The state between the two awaits: which await comes next and the scope awaited on. */
    private static final class Waiting extends ContinuationImpl {
        private final o2.h0_2 scope;
        private int label;

        @SuppressWarnings({"rawtypes", "unchecked"})
        Waiting(o2.h0_2 scope, Continuation completion) {
            super(completion);
            this.scope = scope;
        }

        @Override
        protected Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            Object value = result;
            while (true) {
                if (label == 1) {
                    o2.r_2 event = (o2.r_2) value;
                    boolean allUp = true;
                    boolean cancelled = false;
                    for (o2.z_2 change : event.changes) {
                        allUp &= !change.pressed && change.previousPressed;
                        cancelled |= change.isConsumed() || isOutOfBounds(change.c, scope.size);
                    }
                    if (allUp) {
                        return event.changes.get(0);
                    }
                    if (cancelled) {
                        return null;
                    }
                    label = 2;
                } else if (label == 2) {
                    for (o2.z_2 change : ((o2.r_2) value).changes) {
                        if (change.isConsumed()) {
                            return null;
                        }
                    }
                    label = 1;
                } else {
                    label = 1;
                }
                value = scope.awaitPointerEvent(this);
                if (value == suspended) {
                    return suspended;
                }
            }
        }

        /** position is a packed Offset (x high, y low), size a packed IntSize (width high, height low). */
        private static boolean isOutOfBounds(long position, long size) {
            float x = app.geometry.Offset.x(position);
            float y = app.geometry.Offset.y(position);
            return x < 0f || x > (int) (size >> 32) || y < 0f || y > (int) size;
        }
    }
}
