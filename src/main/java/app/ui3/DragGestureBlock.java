/*
 * Runs as a hand-written continuation: m makes a Gesture and asks the pointer scope for an event
 * with it as callback. Each event resumes the Gesture, which runs handle and then either resumes
 * the caller with the result or waits for the next event, so the loop lives in resumeWith.
 * Failures from the scope go straight to the caller.
 */
package app.ui3;

import g1.n0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * One horizontal drag gesture for detectDrag: waits for a pointer to go down, hands each move to
 * onDrag (through DragDeltaCallback, which also feeds the velocity tracker in state), then calls
 * onDragEnd with the release velocity, or onDragCancel when another handler consumed the pointer.
 */
public final class DragGestureBlock implements ww.p_2<Object, Object, Object> {
    private final boolean reverse;
    private final n0_2 state;
    private final ww.l_2 onDrag;
    private final ww.l_2 onDragEnd;
    private final ww.a_2 onDragCancel;

    public DragGestureBlock(boolean reverse, n0_2 state, ww.l_2 onDrag, ww.l_2 onDragEnd, ww.a_2 onDragCancel,
            Continuation<?> completion) {
        this.reverse = reverse;
        this.state = state;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object m(Object scope, Object completion) {
        // Returns what the first awaitPointerEvent returns; if it suspends, the gesture's result
        // reaches the caller through resumeWith.
        return new Gesture((o2.h0_2) scope, (Continuation<Object>) completion).await();
    }

    private final class Gesture implements Continuation<Object> {
        private final o2.h0_2 scope;
        private final Continuation<Object> caller;
        private final DragDeltaCallback deltas = new DragDeltaCallback(state, reverse, onDrag);
        /**
         * -1 until a pointer goes down; after that only that pointer's changes are handled.
         */
        private long pointer = -1;

        Gesture(o2.h0_2 scope, Continuation<Object> caller) {
            this.scope = scope;
            this.caller = caller;
        }

        Object await() {
            return scope.awaitPointerEvent(this);
        }

        /** Handles one event; Unit when the gesture is over, else null to wait for the next. */
        private Object handle(o2.r_2 event) {
            for (o2.z_2 change : event.changes) {
                if (pointer == -1) {
                    // Only a change pressed now and not before starts the gesture; the tracker is
                    // reset so an earlier gesture's motion does not add to the velocity.
                    if (change.pressed && !change.previousPressed) {
                        pointer = change.b;
                        ((p2.b_2) state.l).resetTracking();
                    }
                } else if (change.b == pointer) {
                    // Checked before release, so a release already consumed by another handler
                    // counts as a cancel.
                    if (change.isConsumed()) {
                        onDragCancel.a();
                        return iw.z_2.a;
                    }
                    if (!change.pressed) {
                        float velocity = a2.d_2.x(((p2.b_2) state.l).velocity());
                        // reverse flips the sign, so a velocity of 300 is reported as -300.
                        onDragEnd.b(reverse ? -velocity : velocity);
                        return iw.z_2.a;
                    }
                    if (change.c != change.g) {
                        deltas.b(change);
                    }
                }
            }
            return null;
        }

        @Override
        public CoroutineContext getContext() {
            return caller.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            if (result instanceof kotlin.Result.Failure) {
                caller.resumeWith(result);
                return;
            }
            Object done = handle((o2.r_2) result);
            if (done != null) {
                caller.resumeWith(done);
            } else if (await() != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                throw new IllegalStateException("awaitPointerEvent returned without an event");
            }
        }
    }
}
