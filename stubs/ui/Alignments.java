// Stand-in for Compose's Alignment.Companion under the tool-invented name ui.Alignments.
package ui;

public final class Alignments {
    private Alignments() {
    }

    public static final class Companion {
        public static final Placement topStart = new Bias(u1.d_2.a_2.a);

        private Companion() {
        }
    }

    /** A u1.f_2 bias alignment seen as a Placement. */
    static final class Bias implements Placement {
        final u1.f_2 bias;

        Bias(u1.f_2 bias) {
            this.bias = bias;
        }

        @Override
        public long align(long size, long space, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
            return bias.align(size, space, layoutDirection);
        }
    }
}
