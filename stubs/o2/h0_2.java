// Stand-in for Compose's PointerInputScope (minified o2.h0_2): the scope a pointer input handler
// runs in. Events reach it through dispatch(); awaitPointerEvent suspends until the next one.
package o2;

import java.util.ArrayDeque;

import kotlin.coroutines.Continuation;

public class h0_2 implements r3.c_2 {
    private final r3.c_2 density;
    private final ArrayDeque<Continuation<Object>> waiting = new ArrayDeque<>();
    public long size;

    public h0_2(r3.c_2 density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float M0() {
        return density.M0();
    }

    /** awaitPointerEvent: the next event, given to the continuation when it comes. */
    @SuppressWarnings("unchecked")
    public Object awaitPointerEvent(Continuation<? super r_2> continuation) {
        waiting.add((Continuation<Object>) continuation);
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** Hands an input event to the handlers waiting for one. */
    public void dispatch(r_2 event) {
        ArrayDeque<Continuation<Object>> now = new ArrayDeque<>(waiting);
        waiting.clear();
        for (Continuation<Object> c : now) {
            c.resumeWith(event);
        }
    }
}
