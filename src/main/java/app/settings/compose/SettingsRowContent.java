/*
 * Three-argument block that draws a SettingsComposables.row from stored settings and takes the
 * row's action from its first argument; SettingsSectionContent uses it for one pane of its
 * two-pane layout.
 */
package app.settings.compose;

import iw.z_2;

import ww.a_2;
import ww.l_2;
import ww.q_2;

public final class SettingsRowContent implements q_2 {

    public final q_2 content;

    public final hx.b_2 shape;

    public final l_2 modifier;

    public final a_2 onClick;

    public final float elevation;

    public SettingsRowContent(q_2 content, hx.b_2 shape, l_2 modifier, a_2 onClick, float f) {
        this.content = content;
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
        // The mask 19 covers bits 0, 1 and 4; only the pattern 18 (bits 1 and 4 set, bit 0 clear)
        // makes the second argument false, and bit 0 is passed on its own.
        if (composer.C(intValue & 1, (intValue & 19) != 18)) {
            // The shift by 12 moves action bits 1 to 3 into bits 13 to 15, and 57344 keeps only
            // those: an added 4 becomes 16384, and bit 0 becomes 4096 and is masked away.
            SettingsComposables.row(this.content, this.shape, this.modifier, this.onClick, action, this.elevation, composer, (intValue << 12) & 57344);
        } else {
            composer.v();
        }
        return z_2.a;
    }
}
