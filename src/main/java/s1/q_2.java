// The app's R8-merged lambda group (minified s1.q_2). Kind 1: the onSizeChanged callback of
// app.dots.ProgressIndicatorKt, which stores the measured height (low 32 bits of the packed IntSize)
// into a float state.
package s1;

public final class q_2 implements ww.l_2 {
    private final int kind;
    private final Object target;

    public q_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b(Object arg) {
        if (kind != 1) {
            throw new IllegalStateException("unknown lambda kind " + kind);
        }
        long size = ((androidx.compose.ui.unit.IntSize) arg).getPackedValue();
        ((g1.y1_2) target).d((int) (size & 0xffffffffL));
        return iw.z_2.a;
    }
}
