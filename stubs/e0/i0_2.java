// Stand-in for Compose foundation's DefaultDraggableState (minified e0.i0_2): hands each delta to
// onDelta.
package e0;

public final class i0_2 implements m1_2 {
    private final ww.l_2 onDelta;

    public i0_2(ww.l_2 onDelta) {
        this.onDelta = onDelta;
    }

    @Override
    public void dispatchRawDelta(float delta) {
        onDelta.b(delta);
    }
}
