/*
 * Composable that passes its modifier, plus the cornerRadius of the DimensionSet read from
 * DimensionsDefaults.dimensions, to d1.c0_2.a. When an update scope exists, it stores a
 * ProgressIndicatorFrame in it to run the composable again.
 */
package app.dots;

import g1.f3_2;

import ui.theme.DimensionsDefaults;
import ui.theme.DimensionSet;

public final class ProgressBoxKt {
    public static final void ProgressBox(u1.j modifier, g1.q_2 composer, int changed, int defaults) {
        g1.u_2 composerImpl = composer.q(-1643266373);
        int modifierDefaulted = defaults & 1;
        int dirty;
        // Bit 0 of defaults marks the modifier as defaulted. In that case its flag is fixed at 6
        // and u1.j.a_2.l is used below. Otherwise the flag is 4 or 2, depending on K.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        }
        if (composerImpl.C(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefaulted != 0) {
                modifier = u1.j.a_2.l;
            }
            d1.c0_2.a(modifier, ((DimensionSet) composerImpl.g(DimensionsDefaults.dimensions)).cornerRadius, 0L,
                    composerImpl, dirty & 0xe, 4);
        } else {
            composerImpl.v();
        }
        f3_2 updateScope = composerImpl.V();
        if (updateScope != null) {
            updateScope.d = new ProgressIndicatorFrame(modifier, changed, defaults);
        }
    }
}
