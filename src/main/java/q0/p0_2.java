// The app's R8-merged lambda group (minified q0.p0_2). Kind 1: the derived-state calculation of
// app.dots.ProgressIndicatorKt that reads the list state's layout info.
package q0;

public final class p0_2 implements ww.a_2 {
    private final int kind;
    private final Object target;

    public p0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        if (kind != 1) {
            throw new IllegalStateException("unknown lambda kind " + kind);
        }
        return ((k0.q0_2) target).i();
    }
}
