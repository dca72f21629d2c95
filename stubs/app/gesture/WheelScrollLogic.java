// Stand-in for Compose foundation's ScrollableNode under the tool-invented name app.gesture.WheelScrollLogic:
// getScope() is the node's coroutineScope and scopeHolder its NestedScrollDispatcher (getCoroutineScope);
// scrollBy (ScrollingLogic.semanticsScrollBy) scrolls the state's scroll scope by an offset along the
// orientation, fling (ScrollingLogic.onDragStopped) runs the fling behavior with a velocity.
package app.gesture;

import app.geometry.Offset;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import ui.Brush;

public class WheelScrollLogic extends Brush.Node {
    public final RemoveMerge scrollScope;
    public final DragHandler flingBehavior;
    public final Orientation orientation;
    public final NestedScrollDispatcher scopeHolder = new NestedScrollDispatcher(this);
    private nx.CoroutineScope scope;

    public WheelScrollLogic(RemoveMerge scrollScope, DragHandler flingBehavior, Orientation orientation) {
        this.scrollScope = scrollScope;
        this.flingBehavior = flingBehavior;
        this.orientation = orientation;
    }

    /** The node's coroutine scope: its blocks start at once on the calling thread. */
    public synchronized nx.CoroutineScope getScope() {
        if (scope == null) {
            CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined());
            scope = () -> context;
        }
        return scope;
    }

    /** The offset's component along the orientation (packed Offset: x high, y low). */
    public float axis(long packed) {
        return orientation == Orientation.Horizontal ? Offset.x(packed) : Offset.y(packed);
    }

    /** Scrolls by the offset along the orientation; gives the part that was used. */
    public float scrollBy(long offset) {
        return scrollScope.consume(axis(offset));
    }

    /** Flings with the velocity along the orientation; gives the velocity left over. */
    public Object fling(long velocity, Continuation<? super Float> continuation) {
        return flingBehavior.drag(scrollScope, axis(velocity), continuation);
    }

    /** Compose's NestedScrollDispatcher: its coroutineScope is the node's (there is no parent here). */
    public static final class NestedScrollDispatcher {
        private final WheelScrollLogic node;

        NestedScrollDispatcher(WheelScrollLogic node) {
            this.node = node;
        }

        public nx.CoroutineScope getCoroutineScope() {
            return node.getScope();
        }
    }
}
