/*
 * When a genre-name query fails, opens the genre dialog for the stored tag with null names, then
 * passes the error to the presenter's error handling.
 */
package app.editor;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;

import io.reactivex.rxjava3.functions.Consumer;

public final class NamedErrorConsumer<T> implements Consumer<Throwable> {
    public final CompositionEditorPresenter presenter;
    public final String tag;

    public NamedErrorConsumer(
            CompositionEditorPresenter presenter,
            String tag
    ) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public final void accept(Throwable error) {
        presenter.getViewState().showEditGenreDialog(tag, null);
        CompositionEditorPresenter.handleError(presenter, error);
    }
}
