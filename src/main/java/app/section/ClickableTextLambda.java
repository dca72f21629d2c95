/*
 * Keeps TextButton's title and click callback, and when m is invoked it casts the composer and
 * calls TextButton again with them and the flags g3_2.b(1).
 */
package app.section;

import g1.g3_2;
import g1.q_2;

import iw.z_2;

import ww.p_2;

public final class ClickableTextLambda implements p_2 {
    public final String title;
    public final ww.a_2 onClick;

    public ClickableTextLambda(String title, ww.a_2 onClick, int i) {
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        q_2 composer2 = (q_2) composer;
        ((Integer) changed).intValue();
        SectionComponentsKt.TextButton(this.title, this.onClick, composer2, g3_2.b(1));
        return z_2.a;
    }
}
