/*
 * Stores the arguments of one ListLayouts.listItem call: the chip item, the item collection, the
 * selection callback and the modifier. It repeats that call when m is invoked with a composer.
 */
package app.dots;

import g1.g3_2;

import model.ChipItem;

public final class ListItemAdapter implements ww.p_2 {

    public final ChipItem item;

    public final hx.b_2 items;

    public final ww.l_2 onSelect;

    public final u1.j modifier;

    public final int changedFlags;

    public ListItemAdapter(ChipItem item, hx.b_2 items, ww.l_2 onSelect, u1.j modifier, int changedFlags) {
        this.item = item;
        this.items = items;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        g1.q_2 composer = (g1.q_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set on the saved changed flags before they pass through g3_2.b.
        int flags = g3_2.b(this.changedFlags | 1);
        ListLayouts.listItem(this.item, this.items, this.onSelect, this.modifier, composer, flags);
        return iw.z_2.a;
    }
}
