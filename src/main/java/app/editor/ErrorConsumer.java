/*
 * Error path for the artist-name query: it still opens the artist dialog for the current
 * composition with null names, then passes the error to the presenter's shared error handling.
 */
package app.editor;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
    public final CompositionEditorPresenter presenter;

    public ErrorConsumer(CompositionEditorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable error) {
        presenter.getViewState().showEditArtistDialog(presenter.composition, null);
        CompositionEditorPresenter.handleError(presenter, error);
    }
}
