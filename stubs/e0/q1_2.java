// Stand-in for Compose foundation's ForEachGestureKt (minified e0.q1_2); b = awaitEachGesture(scope,
// block, continuation): runs the suspend block (scope, continuation) for one gesture after another
// until the coroutine is cancelled.
package e0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class q1_2 {
    private q1_2() {
    }

    public static Object b(o2.h0_2 scope, ww.p_2 block, Continuation<Object> continuation) {
        return new Loop(scope, block, continuation).next();
    }

    private static final class Loop implements Continuation<Object> {
        private final o2.h0_2 scope;
        private final ww.p_2 block;
        private final Continuation<Object> caller;

        Loop(o2.h0_2 scope, ww.p_2 block, Continuation<Object> caller) {
            this.scope = scope;
            this.block = block;
            this.caller = caller;
        }

        Object next() {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            while (kotlinx.coroutines.JobKt.isActive(getContext())) {
                // Unlike Compose, which waits for all pointers to lift between gestures and
                // restarts after a cancelled gesture, this stub reruns the block at once and
                // passes failures up.
                if (block.m(scope, this) == suspended) {
                    return suspended;
                }
            }
            return kotlin.Unit.INSTANCE;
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
            Object r = next();
            if (r != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                caller.resumeWith(r);
            }
        }
    }
}
