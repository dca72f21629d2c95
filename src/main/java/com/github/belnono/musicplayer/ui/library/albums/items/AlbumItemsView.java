package com.github.belnono.musicplayer.ui.library.albums.items;

import java.util.List;
import java.util.Map;

import app.model.Track;
import app.model.albums.Album;
import errors.ErrorInfo;
import ld.SyncState;
import moxy.MvpView;

public interface AlbumItemsView extends MvpView {
    void showAlbumInfo(Album album);

    /** scrollToTop: the list was at its top, so it stays there. */
    void showCompositions(List<Track> compositions, boolean scrollToTop);

    /** The sync state of each composition whose file the sync is working on. */
    void showFilesSyncState(Map<Long, SyncState> syncStates);

    void showErrorMessage(ErrorInfo errorInfo);

    void closeScreen();
}
