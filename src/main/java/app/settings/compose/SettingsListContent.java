/*
 * Holds a settings item, an l_2 modifier and an a_2 click callback, and replays
 * SettingsComposables.list with them each time m is invoked with a composer.
 */
package app.settings.compose;

import g1.g3_2;
import g1.q_2;

import iw.z_2;

import model.SettingsItem;

import ww.a_2;
import ww.l_2;
import ww.p_2;

public final class SettingsListContent implements p_2 {

    public final SettingsItem item;

    public final l_2 modifier;

    public final a_2 onClick;

    public final int changed;

    public SettingsListContent(SettingsItem settingsItem, l_2 modifier, a_2 onClick, int i) {
        this.item = settingsItem;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = i;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before g3_2.b, as in the other replay classes here; a changed of 6, for
        // example, reaches g3_2.b as 7.
        SettingsComposables.list(this.item, this.modifier, this.onClick, composer, g3_2.b(this.changed | 1));
        return z_2.a;
    }
}
