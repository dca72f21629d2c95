// Stand-in for Compose foundation's DraggableState under the tool-invented name app.gesture.DragState:
// drag(dragPriority, continuation) runs a drag under the given priority (R8 dropped the drag block
// argument from this shape).
package app.gesture;

import kotlin.coroutines.Continuation;

public interface DragState {
    Object drag(MutatePriority mutatePriority, Continuation continuation);
}
