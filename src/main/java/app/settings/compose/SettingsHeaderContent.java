/*
 * Keeps a u1.j brush and a changed value so that m, called with a composer, renders
 * SettingsComposables.header with them, after setting bit 0 of changed and passing it through
 * g3_2.b.
 */
package app.settings.compose;

import g1.g3_2;
import g1.q_2;

import iw.z_2;

import ww.p_2;

public final class SettingsHeaderContent implements p_2 {

    public final u1.j brush;

    public final int changed;

    public SettingsHeaderContent(u1.j brush, int i) {
        this.brush = brush;
        this.changed = i;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        SettingsComposables.header(this.brush, composer, g3_2.b(this.changed | 1));
        return z_2.a;
    }
}
