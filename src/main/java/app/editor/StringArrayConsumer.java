/*
 * Success consumer of the artist-name query: it opens the artist dialog for the presenter's
 * current composition, with the loaded names as choices.
 */
package app.editor;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;

import io.reactivex.rxjava3.functions.Consumer;

public final class StringArrayConsumer<T> implements Consumer<String[]> {
    public final CompositionEditorPresenter presenter;

    public StringArrayConsumer(CompositionEditorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(String[] names) {
        presenter.getViewState().showEditArtistDialog(presenter.composition, names);
    }
}
