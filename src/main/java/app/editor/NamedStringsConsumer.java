/*
 * Success counterpart of NamedErrorConsumer: it receives the loaded names and opens the genre
 * dialog for the stored tag, with those names as its choices.
 */
package app.editor;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;

import io.reactivex.rxjava3.functions.Consumer;

public final class NamedStringsConsumer<T> implements Consumer<String[]> {
    public final CompositionEditorPresenter presenter;
    public final String tag;

    public NamedStringsConsumer(
            CompositionEditorPresenter presenter,
            String tag
    ) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public final void accept(String[] names) {
        presenter.getViewState().showEditGenreDialog(tag, names);
    }
}
