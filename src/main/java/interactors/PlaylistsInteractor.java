/*
 * Gives the screens one entry point for playlist work: observing, creating, renaming, deleting,
 * importing and adding compositions to playlists. Each method shown hands its arguments unchanged
 * to PlaylistsRepository and returns that repository's stream. The other repositories, the player
 * interactor and the sync engine are only stored here. Errors, empty input and duplicates are
 * therefore handled by PlaylistsRepository, not here.
 */
package interactors;

import app.sync.SyncEngine;
import repositories.MusicLibraryRepository;
import repositories.PlaylistsRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;

/** Playlists of the library (PlayerModule): the screens' playlist work, on PlaylistsRepository. */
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

    /**
     * The repository's playlist stream, returned as is.
     */
    public fv.l_2<java.util.List<model.Playlist>> getPlaylists() {
        return playlistsRepository.getPlaylists();
    }

    /**
     * The name is passed on unchecked; any empty or duplicate name is handled by the repository.
     */
    public tv.t_2 createPlaylist(String name) {
        return playlistsRepository.createPlaylist(name);
    }

    /**
     * The playlist is picked by id alone; an unknown id is left to the repository.
     */
    public ov.t_2 renamePlaylist(long id, String name) {
        return playlistsRepository.renamePlaylist(id, name);
    }

    public ov.t_2 deletePlaylist(long id) {
        return playlistsRepository.deletePlaylist(id);
    }

    /**
     * replaceExisting is forwarded as given, along with the uri.
     */
    public tv.t_2 importPlaylist(media.uri.UriInfo uri, boolean replaceExisting) {
        return playlistsRepository.importPlaylist(uri, replaceExisting);
    }

    /**
     * Entries, target playlist and both duplicate flags go to the repository in this order.
     * Swapping the two booleans would silently change how duplicates are treated.
     */
    public tv.t_2 addToPlaylist(java.util.List entries, model.Playlist playlist, boolean skipDuplicates, boolean checkDuplicates) {
        return playlistsRepository.addToPlaylist(entries, playlist, skipDuplicates, checkDuplicates);
    }
}
