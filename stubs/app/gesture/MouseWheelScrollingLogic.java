// Stand-in for Compose foundation's MouseWheelScrollingLogic under the tool-invented name
// app.gesture.MouseWheelScrollingLogic: userScroll (an extension on ScrollingLogic) runs the block on
// the scroll scope it is given; the stand-in has no other user scroll that the priority could hold off.
package app.gesture;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MouseWheelScrollingLogic {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object userScroll(RemoveMerge scrollScope, Function2 block, Continuation continuation) {
        return block.invoke(scrollScope, continuation);
    }
}
