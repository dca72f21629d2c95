// Stand-in for Compose foundation's BoxKt under the tool-invented name foundation.Boxes; hands on to
// i0.i_2 (measurePolicy = maybeCachedBoxMeasurePolicy, box = Box(modifier)).
package foundation;

public final class Boxes {
    private Boxes() {
    }

    public static measure.LayoutPolicy measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return i0.i_2.d(alignment, propagateMinConstraints);
    }

    public static void box(ui.UiModifier modifier, runtime.Composer composer, int changed) {
        i0.i_2.a((u1.j) modifier, (g1.q_2) composer, changed);
    }
}
