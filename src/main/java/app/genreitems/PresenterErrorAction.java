/*
 * Casts the inherited field m to GenreItemsView and calls closeScreen on it each time the
 * no-argument a() runs, then returns z_2.a.
 */
package app.genreitems;

import iw.z_2;

import ww.a_2;

import xw.k_2;

public final class PresenterErrorAction extends k_2 implements a_2 {
    public PresenterErrorAction(int arity, Object obj, Class owner, String name, String sig, int flags) {
        super(arity, obj, owner, name, sig, flags);
    }

    @Override
    public final Object a() {
        ((GenreItemsView) m).closeScreen();
        return z_2.a;
    }
}
