/*
 * Holds the arguments of one SlotsKt.animatedSlot call and replays it through m, which casts its
 * first argument to q_2 and passes every stored field in constructor order. The constructor's
 * value argument is kept as supporting and reaches animatedSlot after label and trailing.
 */
package app.compose;

import g1.g3_2;
import g1.q_2;

import i0.d1_2;

import iw.z_2;

import model.Slot;

import ww.p_2;
import ww.t_2;

public final class SlotContentWrapper implements p_2 {

    public final Slot content;
    public final u1.j modifier;
    public final d1_2 style;
    public final ww.a_2 leading;
    public final String label;
    public final ww.a_2 trailing;
    public final String supporting;
    public final t_2 headerSlot;
    public final t_2 footerSlot;
    public final o1.i_2 shape;
    public final int elevation;
    public final int flags;

    public SlotContentWrapper(Slot content, u1.j modifier, d1_2 style,
                              ww.a_2 leading, String label, ww.a_2 trailing,
                              String value, t_2 header, t_2 footer,
                              o1.i_2 shape, int elevation, int flags) {
        this.content = content;
        this.modifier = modifier;
        this.style = style;
        this.leading = leading;
        this.label = label;
        this.trailing = trailing;
        this.supporting = value;
        this.headerSlot = header;
        this.footerSlot = footer;
        this.shape = shape;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object m(Object composerObject, Object changedObject) {
        q_2 composer = (q_2) composerObject;

        // Bit 0 of elevation is forced on before g3_2.b, so elevation 0 gives 1 and 6 gives 7.
        // flags goes through unchanged as the last argument.
        int changedMask = g3_2.b(elevation | 1);

        SlotsKt.animatedSlot(
                content, modifier, style, leading, label, trailing,
                supporting, headerSlot, footerSlot, shape, composer,
                changedMask, flags
        );

        return z_2.a;
    }
}
