/*
 * Calls i1_2.b with colors, Typography.typography, content and 384 when the composer's C returns
 * true; otherwise it calls v. Either way it returns z_2.a.
 */
package ui.theme;

import d1.h4_2;
import d1.i1_2;
import d1.q_2;

import iw.z_2;

import ww.p_2;

public final class TopBarContent implements p_2 {
    public final q_2 colors;
    public final o1.i_2 content;

    public TopBarContent(q_2 colors, o1.i_2 content) {
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object m(Object composer, Object flags) {
        g1.q_2 currentComposer = (g1.q_2) composer;
        int changed = ((Integer) flags).intValue();
        // C gets the lowest bit of flags and whether the low two bits differ from 2: flags 2
        // passes 0 and false, and flags 3 passes 1 and true.
        if (currentComposer.C(changed & 1, (changed & 3) != 2)) {
            h4_2 typography = Typography.typography;
            i1_2.b(this.colors, null, typography, this.content, currentComposer, 384);
        } else {
            currentComposer.v();
        }
        return z_2.a;
    }
}
