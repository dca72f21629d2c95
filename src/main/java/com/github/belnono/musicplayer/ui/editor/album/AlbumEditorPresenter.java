/*
 * Backs the album editor screen. On first attach it watches the library row of albumId: each
 * emitted album is stored and shown, and the screen closes once no row matches. Name and album
 * artist edits go to the editor interactor as Completables keyed by albumId, so albumId must be
 * set before the view first attaches. Every edit runs through performChange, which shows file
 * progress while the write runs and hides it again on completion or on error.
 */
package com.github.belnono.musicplayer.ui.editor.album;

import app.model.albums.Album;
import app.sync.SyncEngine;
import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;
import editor.EditorInteractor;
import errors.ErrorParser;
import interactors.LibraryPlayerInteractor;
import io.reactivex.rxjava3.core.Completable;
import library.sync.LibrarySyncManager;
import presenters.LibraryActions;
import settings.SettingsInteractor;

/** Presenter of the album editor: shows the album's library row and writes a new name or album artist into each of its files. */
public final class AlbumEditorPresenter extends AppPresenter<AlbumEditorView> {
    public final LibraryPlayerInteractor libraryPlayerInteractor;
    public final EditorInteractor editorInteractor;
    public long albumId;
    public Album album;

    public AlbumEditorPresenter(LibraryPlayerInteractor libraryPlayerInteractor, EditorInteractor editorInteractor, SettingsInteractor settingsInteractor,
            SyncEngine<?, ?, ?> syncEngine, LibraryActions libraryActions, ErrorParser errorParser) {
        super(ev.a_2.a(), errorParser);
        this.libraryPlayerInteractor = libraryPlayerInteractor;
        this.editorInteractor = editorInteractor;
    }

    @Override
    protected void onFirstViewAttach() {
        // The library player interactor is cast to LibrarySyncManager to reach its database. An
        // empty result means no album has albumId, so the screen closes rather than keep showing
        // an album that is gone.
        subscribeOnUi(((LibrarySyncManager) libraryPlayerInteractor).database.observeAlbums(albumId), albums -> {
            if (albums.isEmpty()) {
                getViewState().closeScreen();
            } else {
                album = albums.get(0);
                getViewState().showAlbum(album);
            }
            return null;
        });
    }

    /** The screen shows the error and the file progress goes away. */
    public void handleError(Throwable error) {
        getViewState().hideChangeFileProgress();
        getViewState().showErrorMessage(dispatcher.parse(error));
    }

    private void performChange(Completable change) {
        // Progress is shown when the change is subscribed. On success it is hidden on the UI
        // scheduler; on failure handleError hides it and shows the parsed error, so progress never
        // stays up. The subscription is held in presenterDisposable.
        presenterDisposable.add(change.doOnSubscribe(d -> getViewState().showChangeFileProgress()).observeOn(uiScheduler)
                .subscribe(() -> getViewState().hideChangeFileProgress(), this::handleError));
    }

    public void onRenameAlbumClicked() {
        // album stays null until the first row arrives, so a tap before that opens no dialog.
        if (album != null) {
            getViewState().showRenameAlbumDialog(album);
        }
    }

    public void onNewAlbumNameEntered(String name) {
        performChange(editorInteractor.renameAlbum(albumId, name));
    }

    public void onNewAlbumArtistEntered(String artist) {
        performChange(editorInteractor.editAlbumArtistOfAlbum(albumId, artist));
    }
}
