package interactors;

import app.sync.SyncEngine;
import repositories.MusicLibraryRepository;
import repositories.PlaylistsRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;

/** Playlists of the library (PlayerModule). */
public final class PlaylistsInteractor {
    public final MusicLibraryRepository musicLibraryRepository;
    public final PlaylistsRepository playlistsRepository;
    public final LibraryPlayerInteractor libraryPlayerInteractor;
    public final SyncEngine<?, ?, ?> syncEngine;
    public final SettingsRepository settings;
    public final UiStateRepository uiStateRepository;

    public PlaylistsInteractor(MusicLibraryRepository musicLibraryRepository,
            PlaylistsRepository playlistsRepository,
            LibraryPlayerInteractor libraryPlayerInteractor, SyncEngine<?, ?, ?> syncEngine,
            SettingsRepository settings, UiStateRepository uiStateRepository) {
        this.musicLibraryRepository = musicLibraryRepository;
        this.playlistsRepository = playlistsRepository;
        this.libraryPlayerInteractor = libraryPlayerInteractor;
        this.syncEngine = syncEngine;
        this.settings = settings;
        this.uiStateRepository = uiStateRepository;
    }
}
