// The app's R8-merged lambda group (minified d1.c4_2; R8 put it in material3's package). Kind 3:
// a graphics layer block that scales by the float state it holds (app.compose.ProgressIndicatorKt);
// kind 5: writes each line it gets to a Writer (app.sync2.JournalReportWriter).
package d1;

public final class c4_2 implements ww.l_2 {
    private final int kind;
    private final Object target;

    public c4_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b(Object arg) {
        switch (kind) {
            case 3: {
                float scale = ((Number) ((g1.w4_2) target).getValue()).floatValue();
                b2.q1_2 layer = (b2.q1_2) arg;
                layer.g(scale);
                layer.q(scale);
                return iw.z_2.a;
            }
            case 5:
                try {
                    ((java.io.Writer) target).write(arg + "\n");
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                return iw.z_2.a;
            default:
                throw new IllegalStateException("unknown lambda kind " + kind);
        }
    }
}
