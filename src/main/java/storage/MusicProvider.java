/*
 * Gathers the library store, folder repository, settings repository, storage library factory and
 * file source into one object. Its public final fields are set once by the constructor.
 */
package storage;

import app.db.query.LibraryStore;
import folderrepo.FolderRepo;
import modules.StorageLibraryFactory;
import repositories.SettingsRepository;
import sources.FileSource;

/** Provides the music files of the storage to the scanner (StorageModule). */
public final class MusicProvider {
    public final LibraryStore libraryStore;
    public final FolderRepo folderRepo;
    public final SettingsRepository settings;
    public final StorageLibraryFactory storageLibraryFactory;
    public final FileSource fileSource;

    /**
     * Arguments are stored as given, without null checks.
     */
    public MusicProvider(LibraryStore libraryStore, FolderRepo folderRepo,
            SettingsRepository settings, StorageLibraryFactory storageLibraryFactory,
            FileSource fileSource) {
        this.libraryStore = libraryStore;
        this.folderRepo = folderRepo;
        this.settings = settings;
        this.storageLibraryFactory = storageLibraryFactory;
        this.fileSource = fileSource;
    }
}
