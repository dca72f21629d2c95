/*
 * Captures all arguments of one SettingsComposables.screen call (expanded flag, header callback,
 * shape, modifier, brush, content, two long colours, elevation and spacing) so that m can replay
 * the call against the composer it receives.
 */
package app.settings.compose;

import g1.g3_2;

import iw.z_2;

import ww.a_2;
import ww.l_2;
import ww.p_2;
import ww.q_2;

public final class SettingsScreenContent implements p_2 {

    public final boolean expanded;

    public final a_2 header;

    public final hx.b_2 shape;

    public final l_2 modifier;

    public final u1.j brush;

    public final q_2 content;

    public final long color;

    public final float elevation;

    public final float spacing;

    public final long contentColor;

    public final int changed;

    public final int defaultFlags;

    /**
     * The two long colours arrive as j and j2, elevation and spacing as f and f2, and the changed
     * and default flags as i and i2.
     */
    public SettingsScreenContent(boolean z, a_2 header, hx.b_2 shape, l_2 modifier, u1.j brush, q_2 content, long j, float f, float f2, long j2, int i, int i2) {
        this.expanded = z;
        this.header = header;
        this.shape = shape;
        this.modifier = modifier;
        this.brush = brush;
        this.content = content;
        this.color = j;
        this.elevation = f;
        this.spacing = f2;
        this.contentColor = j2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        g1.q_2 composer = (g1.q_2) obj;
        ((Integer) obj2).intValue();
        // Only changed is altered on replay, with bit 0 set before g3_2.b; defaultFlags goes
        // through exactly as stored, as the last argument.
        SettingsComposables.screen(this.expanded, this.header, this.shape, this.modifier, this.brush, this.content, this.color, this.elevation, this.spacing, this.contentColor, composer, g3_2.b(this.changed | 1), this.defaultFlags);
        return z_2.a;
    }
}
