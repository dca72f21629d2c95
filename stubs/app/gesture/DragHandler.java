// Stand-in for Compose foundation's FlingBehavior under the tool-invented name app.gesture.DragHandler:
// drag = performFling(scope, initialVelocity), suspending; it gives the velocity left over.
package app.gesture;

import kotlin.coroutines.Continuation;

public interface DragHandler {
    Object drag(RemoveMerge scope, float initialVelocity, Continuation<? super Float> continuation);
}
