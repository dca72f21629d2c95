/*
 * Holds the six values LabeledSection passed when it created this object; m casts the composer and
 * calls LabeledSection again with them and the flags g3_2.b(513), returning z_2.a.
 */
package app.section;

import g1.g3_2;
import g1.q_2;

import iw.z_2;

import u1.j;

import ww.p_2;

public final class ActionButtonLambda implements p_2 {
    public final String title;
    public final String subtitle;
    public final g2.c_2 icon;
    public final ww.a_2 onClick;
    public final j modifier;
    public final ww.a_2 content;

    public ActionButtonLambda(String title, String subtitle, g2.c_2 icon, ww.a_2 onClick, j modifier, ww.a_2 content, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        q_2 composer2 = (q_2) composer;
        ((Integer) changed).intValue();
        // The modifier field holds j.a_2.l if LabeledSection built its nodes, or the caller's
        // modifier if it called v() instead.
        SectionComponentsKt.LabeledSection(this.title, this.subtitle, this.icon, this.onClick, this.modifier, this.content, composer2, g3_2.b(513));
        return z_2.a;
    }
}
