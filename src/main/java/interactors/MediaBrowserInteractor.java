package interactors;

import modules.AlbumsInteractorFactory;
import modules.ArtistsInteractorFactory;
import modules.CompositionsInteractorFactory;
import modules.EditorInteractorFactory;
import modules.GenresInteractorFactory;
import modules.PlaylistsInteractorFactory;
import repositories.SettingsRepository;

/** Serves the library to media browsers (PlayerModule). */
public final class MediaBrowserInteractor {
    public final MediaButtonsInteractor mediaButtonsInteractor;
    public final LibraryPlayerInteractor libraryPlayerInteractor;
    public final CompositionsInteractorFactory compositionsInteractorFactory;
    public final PlaylistsInteractorFactory playlistsInteractorFactory;
    public final AlbumsInteractorFactory albumsInteractorFactory;
    public final ArtistsInteractorFactory artistsInteractorFactory;
    public final GenresInteractorFactory genresInteractorFactory;
    public final EditorInteractorFactory editorInteractorFactory;
    public final SettingsRepository settings;

    public MediaBrowserInteractor(MediaButtonsInteractor mediaButtonsInteractor,
            LibraryPlayerInteractor libraryPlayerInteractor,
            CompositionsInteractorFactory compositionsInteractorFactory,
            PlaylistsInteractorFactory playlistsInteractorFactory,
            AlbumsInteractorFactory albumsInteractorFactory,
            ArtistsInteractorFactory artistsInteractorFactory,
            GenresInteractorFactory genresInteractorFactory,
            EditorInteractorFactory editorInteractorFactory, SettingsRepository settings) {
        this.mediaButtonsInteractor = mediaButtonsInteractor;
        this.libraryPlayerInteractor = libraryPlayerInteractor;
        this.compositionsInteractorFactory = compositionsInteractorFactory;
        this.playlistsInteractorFactory = playlistsInteractorFactory;
        this.albumsInteractorFactory = albumsInteractorFactory;
        this.artistsInteractorFactory = artistsInteractorFactory;
        this.genresInteractorFactory = genresInteractorFactory;
        this.editorInteractorFactory = editorInteractorFactory;
        this.settings = settings;
    }

    /** The play queue's size and whether the player plays: the root node's pause/resume item. */
    public io.reactivex.rxjava3.core.Observable<iw.Pair<Integer, Boolean>> observeRootState() {
        return libraryPlayerInteractor.observeQueueSizeAndPlaying();
    }

    public io.reactivex.rxjava3.core.Observable<java.util.List<model.Playlist>> getPlaylists() {
        return playlistsInteractorFactory.get().getPlaylists();
    }

    public io.reactivex.rxjava3.core.Observable<java.util.List<gi.Composition>> getPlaylistItems(long playlistId) {
        return compositionsInteractorFactory.get().musicLibraryRepository.observePlaylistCompositions(playlistId);
    }

    @SuppressWarnings("unchecked")
    public io.reactivex.rxjava3.core.Observable<java.util.List<gi.Composition>> getCompositions() {
        return compositionsInteractorFactory.get().musicLibraryRepository.createQuery();
    }
}
