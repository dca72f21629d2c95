/*
 * Renders str as text in the label style that Typography builds from the value read at j4_2.a.
 * TitledContentBlock uses it as the body of the description button.
 */
package app.ui.content;

import d1.g4_2;
import d1.h4_2;
import d1.j4_2;

import f3.x2_2;

import i0.o1_2;

import iw.z_2;

import ui.theme.Typography;

import ww.q_2;

public final class CaptionText implements q_2 {
    public final String str;

    public CaptionText(String str) {
        this.str = str;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        o1_2 rowScope = (o1_2) scope;
        g1.q_2 composer = (g1.q_2) composerArg;
        int changed = (Integer) changedArg;
        // The text is drawn only when composer.C returns true for bit 0 of changed and the test
        // that changed masked with 0x11 differs from 16. Otherwise only composer.v() runs.
        if (composer.C(changed & 1, (changed & 0x11) != 16)) {
            x2_2 style = Typography.labelStyle((h4_2) composer.g(j4_2.a));
            g4_2.b(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
        } else {
            composer.v();
        }
        return z_2.a;
    }
}
