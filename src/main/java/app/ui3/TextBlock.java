/*
 * Replays TextKt.Text: it keeps every argument of one call, and m reissues that call with the q_2
 * it receives. Text creates one after each run and stores it in the scope's d field, together with
 * any replaced modifier.
 */
package app.ui3;

import g1.g3_2;
import g1.q_2;

import iw.z_2;

import ww.p_2;

public final class TextBlock implements p_2 {
    public final g2.c_2 annotatedText;
    public final String label;
    public final float fontSize;
    public final float lineHeight;
    public final long color;
    public final u1.j modifier;
    public final int changed;
    public final int defaults;

    public TextBlock(g2.c_2 annotatedText, String label, float fontSize, float lineHeight, long color, u1.j modifier, int i, int i2) {
        this.annotatedText = annotatedText;
        this.label = label;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.color = color;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object m(Object o, Object o2) {
        q_2 composer = (q_2) o;
        ((Integer) o2).getClass();
        // OR-ing 1 into changed sets its lowest bit first, so 0 becomes 1 and 6 becomes 7;
        // defaults passes through unchanged.
        TextKt.Text(this.annotatedText, this.label, this.fontSize, this.lineHeight, this.color, this.modifier, composer, g3_2.b(this.changed | 1), this.defaults);
        return z_2.a;
    }
}
