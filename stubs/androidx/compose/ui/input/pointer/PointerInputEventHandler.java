// Stand-in for Compose's PointerInputEventHandler: the suspending pointer input block
// (PointerInputScope, continuation).
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(o2.h0_2 scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
