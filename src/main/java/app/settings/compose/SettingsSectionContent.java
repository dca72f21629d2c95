/*
 * Uses the expanded flag to pick, on each run of m, between a two-pane layout and a single
 * settings row. When expanded, TwoPaneLayout.twoPane gets a SettingsRowContent block for one pane
 * and a SettingsToggleContent block, built with the border shape, for the other, along with the
 * stored spacing and colour. Otherwise SettingsComposables.row is drawn directly with no action.
 * Both branches share the same content, modifier, click callback and elevation.
 */
package app.settings.compose;

import app.layout.TwoPaneLayout;

import iw.z_2;

import ww.a_2;
import ww.l_2;
import ww.p_2;
import ww.q_2;

public final class SettingsSectionContent implements p_2 {

    public final boolean expanded;

    public final float spacing;

    public final long color;

    public final q_2 content;

    public final hx.b_2 shape;

    public final l_2 modifier;

    public final a_2 onClick;

    public final float elevation;

    public final hx.b_2 border;

    public SettingsSectionContent(boolean z, float f, long j, q_2 content, hx.b_2 shape, l_2 modifier, a_2 onClick, float f2, hx.b_2 shape2) {
        this.expanded = z;
        this.spacing = f;
        this.color = j;
        this.content = content;
        this.shape = shape;
        this.modifier = modifier;
        this.onClick = onClick;
        this.elevation = f2;
        this.border = shape2;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        g1.q_2 composer = (g1.q_2) obj;
        int intValue = (Integer) obj2;
        // Bit 0 goes in as the first argument; the second is false only when the low two bits
        // equal 2, and in that case composer.v() runs instead of any drawing.
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            boolean z = this.expanded;
            q_2 content = this.content;
            hx.b_2 shape = this.shape;
            l_2 modifier = this.modifier;
            a_2 onClick = this.onClick;
            float f = this.elevation;
            if (z) {
                // Each branch opens with composer.L under its own key and closes with composer.D,
                // so the two branches never use the same key.
                composer.L(2030383550);
                // Each pane block is wrapped by o1.j.b with its own fixed key and the composer;
                // the null and the six 0.0f values fill the layout's remaining parameters, and 54
                // is passed as the flag word.
                TwoPaneLayout.twoPane(o1.j.b(1330911236, new SettingsRowContent(content, shape, modifier, onClick, f), composer), o1.j.b(-1911019293, new SettingsToggleContent(this.border, modifier, onClick, f), composer), null, this.spacing, this.color, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 54);
                composer.D();
            } else {
                composer.L(2031470286);
                // 24576 is 8192 + 16384, setting bits 13 and 14, the range the pane blocks fill
                // from their shifted action flags, while the action itself is null here.
                SettingsComposables.row(content, shape, modifier, onClick, null, f, composer, 24576);
                composer.D();
            }
        } else {
            composer.v();
        }
        return z_2.a;
    }
}
