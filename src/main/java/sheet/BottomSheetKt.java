/*
 * Builds the sheet in one composable call. The surface lambda first adds a button labelled "Close"
 * whose click runs onDismiss, then draws content below it. Afterwards the call registers itself so
 * it can be run again with the same arguments.
 */
package sheet;

/**
 * A bottom sheet: its content on a surface with a "Close" button that dismisses it. The mask-bit
 * arguments (shape sizes, colours, elevation) take the surface's defaults.
 */
public final class BottomSheetKt {
    private BottomSheetKt() {
    }

    public static void bottomSheet(ww.a_2 onDismiss, u1.j modifier, ww.l_2 onDragProgress, boolean skipPartiallyExpanded,
            float cornerRadius, float topPadding, float handleWidth, float handleHeight, float elevation, long color,
            float scrimAlpha, float maxWidth, int flags, o1.i_2 content, g1.q_2 composer, int changed) {
        g1.u_2 group = composer.q(-1730164433);
        d1.q3_2.a(modifier, null, 0L, 0L, 0f, 0f, (c, ch) -> {
            d1.k_2.c(onDismiss, null, true, null, null, null, (scope, cc, chh) -> {
                d1.g4_2.b("Close", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (g1.q_2) cc, 0, 0, 131070);
                return iw.z_2.a;
            }, (g1.q_2) c, 0, 0x5e);
            // Content is drawn inside the same surface lambda after the button, so it always comes
            // below the Close button.
            content.f(i0.r_2.a, c, 0);
            return iw.z_2.a;
        }, group, 0, 14);
        // V() may give null; only when it returns a scope is the restart lambda stored, which
        // reruns bottomSheet with every original argument and changed with its lowest bit set.
        g1.f3_2 scope = group.V();
        if (scope != null) {
            scope.d = (c, ch) -> {
                bottomSheet(onDismiss, modifier, onDragProgress, skipPartiallyExpanded, cornerRadius, topPadding, handleWidth,
                        handleHeight, elevation, color, scrimAlpha, maxWidth, flags, content, (g1.q_2) c, g1.g3_2.b(changed | 1));
                return iw.z_2.a;
            };
        }
    }
}
