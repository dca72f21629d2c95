// Stand-in for Compose's RowKt (minified i0.l1_2); a = rowMeasurePolicy(arrangement, alignment).
package i0;

public final class l1_2 {
    private l1_2() {
    }

    /**
     * Unlike Compose, Start with Top gets no shared default policy here.
     */
    public static n1_2 a(d_2.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment,
            g1.q_2 composer, int changed) {
        boolean changedKeys = composer.K(arrangement) | composer.K(alignment);
        Object slot = composer.h();
        if (changedKeys || slot == g1.q_2.a_2.a) {
            slot = new n1_2(arrangement, alignment);
            composer.E(slot);
        }
        return (n1_2) slot;
    }
}
