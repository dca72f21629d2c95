/*
 * Holds the arguments of one SlotsKt.textSlot call and replays it through m, which casts its first
 * argument to q_2 and passes text, label, slot, style and modifier in that order.
 */
package app.compose;

import g1.g3_2;
import g1.q_2;

import i0.d1_2;

import iw.z_2;

import ww.p_2;

public final class TextSlotWrapper implements p_2 {

    public final String text;
    public final String label;
    public final ww.a_2 slot;
    public final d1_2 style;
    public final u1.j modifier;
    public final int flags;

    public TextSlotWrapper(String text, String label, ww.a_2 slot, d1_2 style,
                           u1.j modifier, int flags) {
        this.text = text;
        this.label = label;
        this.slot = slot;
        this.style = style;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object m(Object composerObject, Object changedObject) {
        q_2 composer = (q_2) composerObject;

        // Bit 0 of flags is forced on before g3_2.b, so flags 4 becomes 5 and flags 5 stays 5.
        int changedMask = g3_2.b(flags | 1);

        SlotsKt.textSlot(
                text,
                label,
                slot,
                style,
                modifier,
                composer,
                changedMask
        );

        return z_2.a;
    }
}
