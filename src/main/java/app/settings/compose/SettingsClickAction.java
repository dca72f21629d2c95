/*
 * Pairs a settings item with two callbacks, so that calling a() hands the item to drawFunction.b
 * and then runs action.a().
 */
package app.settings.compose;

import iw.z_2;

import model.SettingsItem;

import ww.a_2;
import ww.l_2;

public final class SettingsClickAction implements a_2 {

    public final l_2 drawFunction;

    public final SettingsItem item;

    public final a_2 action;

    public SettingsClickAction(l_2 drawFunction, SettingsItem settingsItem, a_2 action) {
        this.drawFunction = drawFunction;
        this.item = settingsItem;
        this.action = action;
    }

    @Override
    public final Object a() {
        // The item reaches drawFunction before action runs, and z_2.a is returned once both calls
        // finish.
        this.drawFunction.b(this.item);
        this.action.a();
        return z_2.a;
    }
}
