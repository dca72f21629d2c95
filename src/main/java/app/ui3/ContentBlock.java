/*
 * Wraps content: m either runs it with the q_2 argument and 0, or calls v on that q_2.
 */
package app.ui3;

import g1.q_2;

import iw.z_2;

import ww.p_2;

public final class ContentBlock implements p_2 {
    public final o1.i_2 content;
    public ContentBlock(o1.i_2 content) {
        this.content = content;
    }

    @Override
    public final Object m(Object o, Object o2) {
        q_2 composer = (q_2) o;
        int intValue = ((Integer) o2).intValue();
        // An intValue of 2 gives C(0, false), and an intValue of 3 gives C(1, true).
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            Integer num = 0;
            o1.i_2 content = this.content;
            content.m(composer, num);
        } else {
            composer.v();
        }
        return z_2.a;
    }
}
