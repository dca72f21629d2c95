/*
 * Drives one album's track screen from three library streams started on first attach. The album
 * row closes the screen once it is gone, the album's tracks are kept in compositions for playback,
 * and the files' sync states are passed to the view. Taps start playback from compositions through
 * a LibraryPlayQueue built over the given LibrarySyncManager. Scroll callbacks record whether the
 * list sits at its top, and each new track list is shown with that flag.
 */
package com.github.belnono.musicplayer.ui.library.albums.items;

import java.util.Collections;
import java.util.List;

import app.interactors.LibraryPlayQueue;
import app.model.Track;
import app.sync.SyncEngine;
import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;
import editor.EditorInteractor;
import errors.ErrorParser;
import library.AlbumsInteractor;
import library.sync.LibrarySyncManager;
import settings.SettingsInteractor;

/** One album's tracks; the screen's button plays them all. The screen closes when the album is gone. */
public final class AlbumItemsPresenter extends AppPresenter<AlbumItemsView> {
    public final long albumId;
    public final AlbumsInteractor albumsInteractor;
    public final LibraryPlayQueue playQueue;
    public final SettingsInteractor settingsInteractor;
    public final SyncEngine syncEngine;
    public final EditorInteractor editorInteractor;
    /**
     * Empty until the first track emission, so a tap on the play button before then passes an
     * empty list.
     */
    public List<Track> compositions = Collections.emptyList();
    /**
     * Starts true so the first list is shown as at the top; the view's scroll callbacks keep it
     * current afterwards.
     */
    public boolean scrolledToTop = true;

    public AlbumItemsPresenter(long albumId, AlbumsInteractor albumsInteractor, LibrarySyncManager player,
            SettingsInteractor settingsInteractor, SyncEngine syncEngine, EditorInteractor editorInteractor,
            ErrorParser errorParser, fv.p_2 uiScheduler) {
        super(uiScheduler, errorParser);
        this.albumId = albumId;
        this.albumsInteractor = albumsInteractor;
        this.playQueue = new LibraryPlayQueue(player);
        this.settingsInteractor = settingsInteractor;
        this.syncEngine = syncEngine;
        this.editorInteractor = editorInteractor;
    }

    @Override
    protected void onFirstViewAttach() {
        subscribeOnUi(albumsInteractor.musicLibraryRepository.observeAlbums(albumId), albums -> {
            if (albums.isEmpty()) {
                getViewState().closeScreen();
            } else {
                getViewState().showAlbumInfo(albums.get(0));
            }
            return null;
        });
        subscribeOnUi(albumsInteractor.musicLibraryRepository.observeTracksByAlbum(albumId), tracks -> {
            compositions = tracks;
            // The flag tells the view whether the user was at the top when this list arrives.
            getViewState().showCompositions(tracks, scrolledToTop);
            return null;
        });
        // the sync state of each composition whose file the sync is working on
        subscribeOnUi(syncEngine.observeSyncStates(), states -> {
            // The engine's emission is cast to a map from Long ids to SyncState, the shape the
            // view takes.
            getViewState().showFilesSyncState((java.util.Map<Long, ld.SyncState>) states);
            return null;
        });
    }

    public void onButtonClicked() {
        // Both play paths use the same compositions list; the button passes -1 where a row tap
        // passes that row's index.
        subscribeCompletable(playQueue.startPlaying(-1, compositions), this::showError);
    }

    public void onCompositionClicked(int position) {
        subscribeCompletable(playQueue.startPlaying(position, compositions), this::showError);
    }

    private Object showError(errors.ErrorInfo errorInfo) {
        getViewState().showErrorMessage(errorInfo);
        return null;
    }

    public void onContentScrolledToTop() {
        scrolledToTop = true;
    }

    public void onContentScrolled() {
        scrolledToTop = false;
    }
}
