/*
 * Builds a MediaBrowserInteractor on each get(). Three dependencies are resolved immediately:
 * media buttons, library player and settings. Five others arrive as factory objects (compositions,
 * playlists, albums, artists, genres) plus the editor factory, stored as concrete factory types
 * and passed through without calling get(). Creating those interactors is therefore left to
 * MediaBrowserInteractor. For GenresInteractorFactory, each later get() builds a fresh
 * GenresInteractor.
 */
package modules;

import interactors.LibraryPlayerInteractor;
import interactors.MediaBrowserInteractor;
import interactors.MediaButtonsInteractor;
import playerdi.PlayerModule;
import repositories.SettingsRepository;

/**
 * Builds the media browser interactor; the interactor factories are handed on, not called (was
 * app/di LibraryStorageFactory).
 */
public final class MediaBrowserInteractorFactory implements wu.e_2<MediaBrowserInteractor> {
    public final wu.e_2<MediaButtonsInteractor> mediaButtonsInteractorProvider;
    public final wu.e_2<LibraryPlayerInteractor> libraryPlayerInteractorProvider;
    /**
     * Concrete factory classes rather than wu.e_2, so the constructor accepts only these exact
     * factory types for the six interactor dependencies.
     */
    public final CompositionsInteractorFactory compositionsInteractorFactory;
    public final PlaylistsInteractorFactory playlistsInteractorFactory;
    public final AlbumsInteractorFactory albumsInteractorFactory;
    public final ArtistsInteractorFactory artistsInteractorFactory;
    public final GenresInteractorFactory genresInteractorFactory;
    public final EditorInteractorFactory editorInteractorFactory;
    public final wu.e_2<SettingsRepository> settingsProvider;

    public MediaBrowserInteractorFactory(PlayerModule module,
            wu.e_2<MediaButtonsInteractor> mediaButtonsInteractorProvider,
            wu.e_2<LibraryPlayerInteractor> libraryPlayerInteractorProvider,
            CompositionsInteractorFactory compositionsInteractorFactory,
            PlaylistsInteractorFactory playlistsInteractorFactory,
            AlbumsInteractorFactory albumsInteractorFactory,
            ArtistsInteractorFactory artistsInteractorFactory,
            GenresInteractorFactory genresInteractorFactory,
            EditorInteractorFactory editorInteractorFactory,
            wu.e_2<SettingsRepository> settingsProvider) {
        this.mediaButtonsInteractorProvider = mediaButtonsInteractorProvider;
        this.libraryPlayerInteractorProvider = libraryPlayerInteractorProvider;
        this.compositionsInteractorFactory = compositionsInteractorFactory;
        this.playlistsInteractorFactory = playlistsInteractorFactory;
        this.albumsInteractorFactory = albumsInteractorFactory;
        this.artistsInteractorFactory = artistsInteractorFactory;
        this.genresInteractorFactory = genresInteractorFactory;
        this.editorInteractorFactory = editorInteractorFactory;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public MediaBrowserInteractor get() {
        // Only three providers are called here: media buttons first, then library player, then
        // settings last. The six factories are reused as the same instances across every
        // MediaBrowserInteractor this produces.
        return new MediaBrowserInteractor(mediaButtonsInteractorProvider.get(), libraryPlayerInteractorProvider.get(),
                compositionsInteractorFactory, playlistsInteractorFactory, albumsInteractorFactory, artistsInteractorFactory,
                genresInteractorFactory, editorInteractorFactory, settingsProvider.get());
    }
}
