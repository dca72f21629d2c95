/*
 * Composable that shows a label in the theme's label style. It pads the label with the current
 * Dimensions: horizontal padding on both sides, top padding above, nothing below. It then
 * registers a TextLambda so the runtime can restart the call.
 */
package app.dots;

import app.theme.Dimensions;
import app.theme.DimensionsKt;
import app.theme.TextStyles;

import d1.g4_2;
import d1.h4_2;
import d1.j4_2;

import g1.f3_2;
import g1.x4_2;

import i0.b1_2;

public final class LabelText {
    public static final void drawLabel(String label, u1.j modifier, g1.q_2 composer, int changed) {
        g1.u_2 restartComposer = composer.q(-1496156938);
        // Only the label is compared (4 changed, 2 same); the modifier's slot is set to 0x30
        // without comparison.
        int dirty = changed | (restartComposer.K(label) ? 4 : 2) | 0x30;
        u1.j resolvedModifier;
        // 18 (0x12) means bit 0 is clear and both slots read same; C uses this to decide whether
        // to skip.
        if (restartComposer.C(dirty & 1, (dirty & 0x13) != 18)) {
            x4_2 dimensionsLocal = DimensionsKt.LocalDimensions;
            float topPadding = ((Dimensions) restartComposer.g(dimensionsLocal)).topPadding;
            float startPadding = ((Dimensions) restartComposer.g(dimensionsLocal)).horizontalPadding;
            float endPadding = ((Dimensions) restartComposer.g(dimensionsLocal)).horizontalPadding;
            u1.j.a_2 companion = u1.j.a_2.l;
            // Only the label's slot (dirty & 0xe) is passed on as flags.
            g4_2.b(label, b1_2.h(companion, startPadding, topPadding, endPadding, 0.0F, 8), 0L, 0L, 0L, null, 0L, 0,
                    false, 0, 0, TextStyles.labelStyle((h4_2) restartComposer.g(j4_2.a), restartComposer),
                    restartComposer, dirty & 0xe, 0, 131068);
            // On a composed run the restart scope receives the companion modifier; on a skipped
            // run it receives the caller's modifier.
            resolvedModifier = companion;
        } else {
            restartComposer.v();
            resolvedModifier = modifier;
        }
        f3_2 scope = restartComposer.V();
        if (scope != null) {
            scope.d = new TextLambda(label, resolvedModifier, changed);
        }
    }
}
