/*
 * Supplies Moxy with a fresh view state for AlbumEditorPresenter. The state forwards each
 * AlbumEditorView command through run with a tag and strategy: the album and progress are kept for
 * views that attach later, dialogs are skipped if no view is attached, and errors and closing are
 * delivered once.
 */
package com.github.belnono.musicplayer.ui.editor.album;

import app.model.albums.Album;
import app.presentation.LambdaViewState;
import errors.ErrorInfo;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/** Gives AlbumEditorPresenter its view state: the album and progress are kept, dialogs are shown once. */
public class AlbumEditorPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new State is returned on each call, so no commands are shared between presenters.
        return new State();
    }

    static final class State extends LambdaViewState<AlbumEditorView> implements AlbumEditorView {
        @Override
        public void showAlbum(Album album) {
            // AddToEndSingle keeps only the latest album for a reattached view.
            run("showAlbum", AddToEndSingleStrategy.class, v -> v.showAlbum(album));
        }

        @Override
        public void showRenameAlbumDialog(Album album) {
            // SkipStrategy stores nothing, so the dialog is lost when no view is attached.
            run("showRenameAlbumDialog", SkipStrategy.class, v -> v.showRenameAlbumDialog(album));
        }

        @Override
        public void showEditAlbumArtistDialog(Album album, String[] names) {
            run("showEditAlbumArtistDialog", SkipStrategy.class, v -> v.showEditAlbumArtistDialog(album, names));
        }

        @Override
        public void showChangeFileProgress() {
            // Show and hide share the "fileProgress" tag, so only the latest of the two is
            // replayed.
            run("fileProgress", AddToEndSingleStrategy.class, AlbumEditorView::showChangeFileProgress);
        }

        @Override
        public void hideChangeFileProgress() {
            run("fileProgress", AddToEndSingleStrategy.class, AlbumEditorView::hideChangeFileProgress);
        }

        @Override
        public void showErrorMessage(ErrorInfo error) {
            // Delivered once and then dropped, so a recreated view does not repeat the toast.
            run("showErrorMessage", OneExecutionStateStrategy.class, v -> v.showErrorMessage(error));
        }

        @Override
        public void closeScreen() {
            // One execution ensures the screen is closed only once, even if the view reattaches.
            run("closeScreen", OneExecutionStateStrategy.class, AlbumEditorView::closeScreen);
        }
    }
}
