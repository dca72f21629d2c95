package com.github.belnono.musicplayer.ui.library.albums.items;

import java.util.List;

import app.model.Track;
import app.model.albums.Album;
import errors.ErrorInfo;
import moxy.MvpView;

public interface AlbumItemsView extends MvpView {
    void showAlbumInfo(Album album);

    /** scrollToTop: the list was at its top, so it stays there. */
    void showCompositions(List<Track> compositions, boolean scrollToTop);

    void showErrorMessage(ErrorInfo errorInfo);

    void closeScreen();
}
