// Stand-in for Compose foundation's DraggableElement (minified e0.h1_2): the state the drag deltas
// go to and the suspend callbacks (scope, offset or velocity) run at the start and end of a drag.
// drag() drives it the way a finished drag gesture would.
package e0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class h1_2 implements u1.j.Element {
    public final m1_2 state;
    public final ww.q_2 onDragStarted;
    public final ww.q_2 onDragStopped;

    public h1_2(m1_2 state, ww.q_2 onDragStarted, ww.q_2 onDragStopped) {
        this.state = state;
        this.onDragStarted = onDragStarted;
        this.onDragStopped = onDragStopped;
    }

    /** One drag from startPosition (packed Offset) by the given deltas, ending with velocity 0. */
    public void drag(kotlin.coroutines.CoroutineContext context, long startPosition, float... deltas) {
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, c) -> onDragStarted.f(s, new a2.d_2(startPosition), c));
        for (float d : deltas) {
            state.dispatchRawDelta(d);
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, c) -> onDragStopped.f(s, 0f, c));
    }
}
