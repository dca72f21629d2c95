/*
 * Given a Genre, stores it on the presenter cast from the inherited field m, then passes it to the
 * view's showGenreInfo, so the presenter holds the genre before the view shows it.
 */
package app.genreitems;

import com.github.belnono.musicplayer.ui.library.genres.items.GenreItemsPresenter;

import iw.z_2;

import app.model.genres.Genre;

import xw.k_2;

import ww.l_2;

public final class PresenterStateUpdate extends k_2 implements l_2 {

    public PresenterStateUpdate(int arity, Object obj, Class owner, String name, String sig, int flags) {
        super(arity, obj, owner, name, sig, flags);
    }

    @Override
    public final Object b(Object p0) {
        Genre genre = (Genre) p0;
        GenreItemsPresenter presenter = (GenreItemsPresenter) m;
        presenter.genre = genre;
        ((GenreItemsView) presenter.getViewState()).showGenreInfo(genre);
        return z_2.a;
    }
}
