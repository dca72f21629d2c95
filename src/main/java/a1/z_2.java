// The app's R8-merged lambda group (minified a1.z_2). Kind 1: the draggable's delta callback of
// app.dots.ProgressIndicatorKt, which hands each delta to the handler currently held in a state
// (rememberUpdatedState).
package a1;

public final class z_2 implements ww.l_2 {
    private final int kind;
    private final Object target;

    public z_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b(Object delta) {
        if (kind != 1) {
            throw new IllegalStateException("unknown lambda kind " + kind);
        }
        ((ww.l_2) ((g1.w4_2) target).getValue()).b(delta);
        return iw.z_2.a;
    }
}
