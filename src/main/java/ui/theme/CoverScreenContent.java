/*
 * When m runs, calls AppThemeKt.coverScreen with the stored state, the composer cast to g1.q_2,
 * and g3_2.b(7) as its last argument, then returns z_2.a.
 */
package ui.theme;

import ui.theme.AppThemeKt;

import g1.g3_2;
import g1.q_2;

import iw.z_2;

import ww.p_2;

public final class CoverScreenContent implements p_2 {
    public final o1.i_2 state;

    public CoverScreenContent(o1.i_2 state, int flags) {
        this.state = state;
    }

    @Override
    public final Object m(Object composer, Object flags) {
        q_2 currentComposer = (q_2) composer;
        ((Integer) flags).intValue();
        int changed = g3_2.b(7);
        AppThemeKt.coverScreen(this.state, currentComposer, changed);
        return z_2.a;
    }
}
