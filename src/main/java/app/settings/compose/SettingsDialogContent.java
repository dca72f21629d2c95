/*
 * Captures every argument of one SettingsComposables.row call so that m can replay it against the
 * composer it is given. Unlike SettingsRowContent, which gets the row's action as its first call
 * argument, this class keeps that action in a field and fixes the flag word when it is built.
 */
package app.settings.compose;

import g1.g3_2;

import iw.z_2;

import ww.a_2;
import ww.l_2;
import ww.p_2;
import ww.q_2;

public final class SettingsDialogContent implements p_2 {

    public final q_2 content;

    public final hx.b_2 shape;

    public final l_2 modifier;

    public final a_2 onClick;

    /**
     * Passed to row in the slot where SettingsRowContent passes its call-time action.
     */
    public final a_2 item;

    public final float elevation;

    public final int changed;

    public SettingsDialogContent(q_2 content, hx.b_2 shape, l_2 modifier, a_2 onClick, a_2 item, float f, int i) {
        this.content = content;
        this.shape = shape;
        this.modifier = modifier;
        this.onClick = onClick;
        this.item = item;
        this.elevation = f;
        this.changed = i;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        g1.q_2 composer = (g1.q_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changed is forced on before the value goes through g3_2.b; for example, a
        // changed of 0 arrives as 1.
        SettingsComposables.row(this.content, this.shape, this.modifier, this.onClick, this.item, this.elevation, composer, g3_2.b(this.changed | 1));
        return z_2.a;
    }
}
