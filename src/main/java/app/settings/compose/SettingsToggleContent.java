/*
 * Three-argument block like SettingsRowContent, but its row always shows SettingsIcons.icon as
 * content and uses the shape given at construction, which SettingsSectionContent supplies from its
 * border field.
 */
package app.settings.compose;

import iw.z_2;

import ww.a_2;
import ww.l_2;
import ww.q_2;

public final class SettingsToggleContent implements q_2 {

    public final hx.b_2 shape;

    public final l_2 modifier;

    public final a_2 onClick;

    public final float elevation;

    public SettingsToggleContent(hx.b_2 shape, l_2 modifier, a_2 onClick, float f) {
        this.shape = shape;
        this.modifier = modifier;
        this.onClick = onClick;
        this.elevation = f;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        a_2 action = (a_2) obj;
        g1.q_2 composer = (g1.q_2) obj2;
        int intValue = (Integer) obj3;
        // record whether the passed action changed since the last composition
        if ((intValue & 6) == 0) {
            intValue |= composer.m(action) ? 4 : 2;
        }
        if (composer.C(intValue & 1, (intValue & 19) != 18)) {
            // Besides the action bits shifted into 13 to 15 by the 57344 mask, 6 sets bits 1 and 2
            // for the fixed icon argument; an action flag of 2 gives 8192 | 6 = 8198.
            SettingsComposables.row(SettingsIcons.icon, this.shape, this.modifier, this.onClick, action, this.elevation, composer, ((intValue << 12) & 57344) | 6);
        } else {
            composer.v();
        }
        return z_2.a;
    }
}
