/*
 * Replays ListLayouts.listContent with the stored items, onSelect callback and modifier when
 * invoked with a composer, using g3_2.b(1) as flags each time.
 */
package app.dots;

import g1.g3_2;

public final class ListContentAdapter implements ww.p_2 {

    public final hx.b_2 items;

    public final ww.l_2 onSelect;

    public final u1.j modifier;

    public ListContentAdapter(hx.b_2 items, ww.l_2 onSelect, u1.j modifier, int defaults) {
        this.items = items;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        g1.q_2 composer = (g1.q_2) obj;
        ((Integer) obj2).intValue();
        int flags = g3_2.b(1);
        ListLayouts.listContent(this.items, this.onSelect, this.modifier, composer, flags);
        return iw.z_2.a;
    }
}
