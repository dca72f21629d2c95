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
}
