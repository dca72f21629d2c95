/*
 * The screen contract of the composition tag editor: show the loaded tags, open one dialog per
 * editable field (with name suggestions where an array is passed), and show write progress, errors
 * and closing.
 */
package com.github.belnono.musicplayer.ui.editor.composition;

import app.pair.TrackInfo;
import errors.ErrorInfo;
import moxy.MvpView;

/** The tag editor screen of one composition. */
public interface CompositionEditorView extends MvpView {
    void showComposition(TrackInfo composition);

    void showEditTitleDialog(TrackInfo composition);

    void showEditArtistDialog(TrackInfo composition, String[] names);

    void showEditAlbumDialog(TrackInfo composition, String[] names);

    void showEditAlbumArtistDialog(TrackInfo composition, String[] names);

    void showEditGenreDialog(String genre, String[] names);

    void showAddGenreDialog();

    void showEditCommentDialog(TrackInfo composition);

    void showEditLyricsDialog(TrackInfo composition);

    void showEditFileNameDialog(TrackInfo composition);

    /**
     * The presenter pairs this with hideChangeFileProgress around each file write, hiding it on
     * both success and failure.
     */
    void showChangeFileProgress();

    void hideChangeFileProgress();

    void showErrorMessage(ErrorInfo error);

    void closeScreen();
}
