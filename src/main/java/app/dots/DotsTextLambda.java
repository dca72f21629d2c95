/*
 * Restart callback that holds drawDotsText's arguments and calls it again with them on the
 * composer it is given.
 */
package app.dots;

import f3.x2_2;

import g1.g3_2;

import java.util.List;

public final class DotsTextLambda implements ww.p_2 {
    public final List items;
    public final u1.j modifier;
    public final x2_2 textStyle;
    public final long color;
    public final float size;
    public final int changedBits;

    public DotsTextLambda(List items, u1.j modifier, x2_2 textStyle, long color, float size, int changedBits) {
        this.items = items;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.size = size;
        this.changedBits = changedBits;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        g1.q_2 composer = (g1.q_2) composerArg;
        // Bit 0 is ORed in before g3_2.b. drawDotsText treats bit 0 set with b0() false as the
        // case where it keeps the stored color and size instead of resetting them from the text
        // style.
        int updatedChanged = g3_2.b(changedBits | 1);
        DotsText.drawDotsText(items, modifier, textStyle, this.color, size, composer, updatedChanged);
        return iw.z_2.a;
    }
}
