/*
 * Holds the arguments of one ChipRowLayout.ChipRowContent call so that invoking m with a composer
 * repeats that call. ChipRowContent stores a fresh instance on its recompose scope after each run.
 */
package app.dots;

import b2.j2_2;

import g1.g3_2;

import model.ChipItem;

public final class ChipRowAdapter implements ww.p_2 {

    public final ChipItem item;

    public final boolean showImage;

    public final u1.j modifier;

    public final j2_2 shape;

    public final int changedFlags;

    public ChipRowAdapter(ChipItem item, boolean showImage, u1.j modifier, j2_2 shape, int changedFlags) {
        this.item = item;
        this.showImage = showImage;
        this.modifier = modifier;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        g1.q_2 composer = (g1.q_2) obj;
        ((Integer) obj2).intValue();
        // The caller's original changed flags are reused with bit 1 forced on before they pass
        // through g3_2.b.
        int flags = g3_2.b(this.changedFlags | 1);
        ChipRowLayout.ChipRowContent(this.item, this.showImage, this.modifier, this.shape, composer, flags);
        return iw.z_2.a;
    }
}
