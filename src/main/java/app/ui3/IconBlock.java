/*
 * Replays IconKt.Icon: m casts its Integer argument without using its value and calls Icon with
 * the stored size, modifier and content plus g3_2.b(385); Icon stores a new one in its scope's d
 * field.
 */
package app.ui3;

import g1.g3_2;
import g1.q_2;

import iw.z_2;

import ww.p_2;

public final class IconBlock implements p_2 {
    public final float size;
    public final u1.j modifier;
    public final o1.i_2 content;

    public IconBlock(float size, u1.j modifier, o1.i_2 content, int i) {
        this.size = size;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object m(Object o, Object o2) {
        q_2 composer = (q_2) o;
        ((Integer) o2).getClass();
        IconKt.Icon(this.size, this.modifier, this.content, composer, g3_2.b(385));
        return z_2.a;
    }
}
