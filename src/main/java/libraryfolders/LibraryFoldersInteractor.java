/*
 * Bundles the sync, storage folder, library, playlist and file collaborators for the folders
 * screen, each kept in a public final field with no logic of its own.
 */
package libraryfolders;

import app.api.FileApi;
import app.sync.SyncEngine;
import interactors.LibrarySyncInteractor;
import repositories.MusicLibraryRepository;
import repositories.PlaylistsRepository;
import repositories.StorageFoldersRepository;

/** LibraryFoldersInteractor: holds what the graph hands it; its work is added where its callers are brought in. */
public final class LibraryFoldersInteractor {
    public final LibrarySyncInteractor librarySyncInteractor;
    /**
     * The engine's type parameters are wildcards, so this holder accepts any engine without
     * knowing its concrete types.
     */
    public final SyncEngine<?, ?, ?> syncEngine;
    public final StorageFoldersRepository storageFoldersRepository;
    public final MusicLibraryRepository musicLibraryRepository;
    public final PlaylistsRepository playlistsRepository;
    public final FileApi fileApi;

    /**
     * Every argument is stored as given, without checks or copies of its own.
     */
    public LibraryFoldersInteractor(LibrarySyncInteractor librarySyncInteractor, SyncEngine<?, ?, ?> syncEngine, StorageFoldersRepository storageFoldersRepository, MusicLibraryRepository musicLibraryRepository, PlaylistsRepository playlistsRepository, FileApi fileApi) {
        this.librarySyncInteractor = librarySyncInteractor;
        this.syncEngine = syncEngine;
        this.storageFoldersRepository = storageFoldersRepository;
        this.musicLibraryRepository = musicLibraryRepository;
        this.playlistsRepository = playlistsRepository;
        this.fileApi = fileApi;
    }
}
