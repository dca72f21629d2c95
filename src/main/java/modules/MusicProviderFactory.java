/*
 * Supplies a new MusicProvider on each get(), built from a LibraryStore, a FolderRepo, a
 * SettingsRepository, the StorageLibraryFactory and a FileSource. The StorageModule argument is
 * not kept.
 */
package modules;

import app.db.query.LibraryStore;
import folderrepo.FolderRepo;
import repositories.SettingsRepository;
import sources.FileSource;
import storage.MusicProvider;

/** Builds a new music provider on every get(). */
public final class MusicProviderFactory implements wu.e_2<MusicProvider> {
    public final wu.e_2<LibraryStore> libraryStoreProvider;
    public final wu.e_2<FolderRepo> folderRepoProvider;
    public final wu.e_2<SettingsRepository> settingsProvider;
    /**
     * Held as a factory object, not read as a provider: get() passes this reference on without
     * calling its get(), so every MusicProvider made here receives this same instance.
     */
    public final StorageLibraryFactory storageLibraryFactory;
    public final wu.e_2<FileSource> fileSourceProvider;

    public MusicProviderFactory(StorageModule module, wu.e_2<LibraryStore> libraryStoreProvider,
            wu.e_2<FolderRepo> folderRepoProvider, wu.e_2<SettingsRepository> settingsProvider,
            StorageLibraryFactory storageLibraryFactory, wu.e_2<FileSource> fileSourceProvider) {
        this.libraryStoreProvider = libraryStoreProvider;
        this.folderRepoProvider = folderRepoProvider;
        this.settingsProvider = settingsProvider;
        this.storageLibraryFactory = storageLibraryFactory;
        this.fileSourceProvider = fileSourceProvider;
    }

    @Override
    public MusicProvider get() {
        return new MusicProvider(libraryStoreProvider.get(), folderRepoProvider.get(), settingsProvider.get(), storageLibraryFactory,
                fileSourceProvider.get());
    }
}
