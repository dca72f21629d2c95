/*
 * The calls a genre items presenter makes on its screen: show the genre's details or its
 * compositions, show an error, or close the screen.
 */
package app.genreitems;

import java.util.List;

import app.model.genres.Genre;
import errors.ErrorInfo;
import moxy.MvpView;

public interface GenreItemsView extends MvpView {
    void showGenreInfo(Genre genre);

    void showCompositions(List<gi.Composition> compositions);

    void showErrorMessage(ErrorInfo errorInfo);

    void closeScreen();
}
