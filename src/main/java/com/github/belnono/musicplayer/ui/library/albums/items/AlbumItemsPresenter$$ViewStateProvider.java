/*
 * Supplies Moxy with a LambdaViewState for AlbumItemsView. Its commands replay to views attached
 * later according to their strategy: album info, track list and sync states keep only their latest
 * call, while errors and closing are delivered once.
 */
package com.github.belnono.musicplayer.ui.library.albums.items;

import java.util.List;
import java.util.Map;

import app.model.Track;
import app.model.albums.Album;
import app.presentation.LambdaViewState;
import errors.ErrorInfo;
import ld.SyncState;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/** Gives AlbumItemsPresenter its view state. */
public class AlbumItemsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a fresh state, so no commands are shared between calls.
        return new State();
    }

    static final class State extends LambdaViewState<AlbumItemsView> implements AlbumItemsView {
        @Override
        public void showAlbumInfo(Album album) {
            run("showAlbumInfo", AddToEndSingleStrategy.class, v -> v.showAlbumInfo(album));
        }

        @Override
        public void showCompositions(List<Track> compositions, boolean scrollToTop) {
            // AddToEndSingleStrategy replaces the earlier showCompositions command, so a view
            // attached after several updates gets only the newest list with its scroll flag.
            run("showCompositions", AddToEndSingleStrategy.class, v -> v.showCompositions(compositions, scrollToTop));
        }

        @Override
        public void showFilesSyncState(Map<Long, SyncState> syncStates) {
            run("showFilesSyncState", AddToEndSingleStrategy.class, v -> v.showFilesSyncState(syncStates));
        }

        @Override
        public void showErrorMessage(ErrorInfo errorInfo) {
            run("showErrorMessage", OneExecutionStateStrategy.class, v -> v.showErrorMessage(errorInfo));
        }

        @Override
        public void closeScreen() {
            run("closeScreen", OneExecutionStateStrategy.class, AlbumItemsView::closeScreen);
        }
    }
}
