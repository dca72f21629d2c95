package com.google.android.gms.internal.auth;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;

import io.reactivex.rxjava3.functions.Consumer;

/** Success side of the album-name fetch of the tag editor: opens the album dialog with the names. */
public final class AlbumNamesConsumer implements Consumer<String[]> {
    public final CompositionEditorPresenter presenter;

    public AlbumNamesConsumer(CompositionEditorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String[] names) {
        presenter.getViewState().showEditAlbumDialog(presenter.composition, names);
    }
}
