// Stand-in for Compose's ColumnKt (minified i0.n_2); a = columnMeasurePolicy(arrangement, alignment).
package i0;

public final class n_2 {
    private n_2() {
    }

    /**
     * Unlike Compose, Top with Start gets no shared default policy here.
     */
    public static p_2 a(d_2.k_2 arrangement, androidx.compose.ui.Alignment.Horizontal alignment,
            g1.q_2 composer, int changed) {
        boolean changedKeys = composer.K(arrangement) | composer.K(alignment);
        Object slot = composer.h();
        if (changedKeys || slot == g1.q_2.a_2.a) {
            slot = new p_2(arrangement, alignment);
            composer.E(slot);
        }
        return (p_2) slot;
    }
}
