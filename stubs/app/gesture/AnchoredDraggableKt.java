// Stand-in for Compose foundation's AnchoredDraggableKt under the tool-invented name
// app.gesture.AnchoredDraggableKt: restartable(inputs, block) runs the block with the inputs' value. The
// stand-in's state is not observed, so no later value restarts the block.
package app.gesture;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnchoredDraggableKt {
    private AnchoredDraggableKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object restartable(Function0 inputs, Function2 block, Continuation continuation) {
        return block.invoke(inputs.invoke(), continuation);
    }
}
