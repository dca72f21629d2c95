package com.github.belnono.musicplayer.ui.editor.album;

import app.model.albums.Album;
import errors.ErrorInfo;
import moxy.MvpView;

/** The tag editor of one album: its name and album artist, written into each of its files. */
public interface AlbumEditorView extends MvpView {
    void showAlbum(Album album);

    void showRenameAlbumDialog(Album album);

    void showEditAlbumArtistDialog(Album album, String[] names);

    void showChangeFileProgress();

    void hideChangeFileProgress();

    void showErrorMessage(ErrorInfo error);

    void closeScreen();
}
