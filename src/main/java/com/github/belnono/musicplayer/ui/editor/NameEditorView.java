package com.github.belnono.musicplayer.ui.editor;

import errors.ErrorInfo;
import moxy.MvpView;

/** The editor of a name the library lists (an artist's, a genre's), written into each of its files. */
public interface NameEditorView extends MvpView {
    void showName(String name);

    void showRenameDialog(String name);

    void showChangeFileProgress();

    void hideChangeFileProgress();

    void showErrorMessage(ErrorInfo error);

    void closeScreen();
}
