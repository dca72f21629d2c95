/*
 * Calls ClickableListItem again with the stored title, subtitle and modifier. The field named
 * content carries the onClick callback that ClickableListItem passed when it created this object.
 */
package app.section;

import g1.g3_2;
import g1.q_2;

import iw.z_2;

import u1.j;

import ww.p_2;

public final class SectionContentLambda implements p_2 {
    public final String title;
    public final String subtitle;
    public final ww.a_2 content;
    public final j modifier;

    public SectionContentLambda(String title, String subtitle, ww.a_2 content, j modifier, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        q_2 composer2 = (q_2) composer;
        ((Integer) changed).intValue();
        SectionComponentsKt.ClickableListItem(this.title, this.subtitle, this.content, this.modifier, composer2, g3_2.b(1));
        return z_2.a;
    }
}
