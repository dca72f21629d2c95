/*
 * Assembles a BatchProcessor from ten dependencies, each held as a wu.e_2 and read only when this
 * factory's own get() runs. Nothing is resolved in the constructor, so every get() call pulls all
 * ten values again. The fixed order is: tag store, library store, song DAO, library repository,
 * player, cover store, folders repository, settings, API holder and the fv.p_2 value. Whether
 * those values are shared between calls depends on the providers, not on this class.
 */
package app.di;

import app.api.ApiHolder;
import app.api.SettingsAccess;
import app.batch.BatchProcessor;
import app.covers.CoverStore;
import app.data.folders.FoldersRepository;
import app.db.dao.SongDao;
import app.db.library.LibraryRepository;
import app.db.query.LibraryStore;
import app.player.Player;
import app.service.ServiceModule;
import app.tags.TagStore;

public final class ComponentDepsFactory implements wu.e_2 {

    public final wu.e_2<TagStore> tagStoreProvider;

    public final wu.e_2<LibraryStore> libraryStoreProvider;

    public final wu.e_2<SongDao> songDaoProvider;

    public final wu.e_2<LibraryRepository> libraryRepositoryProvider;

    public final wu.e_2<Player> playerProvider;

    public final wu.e_2<CoverStore> coverStoreProvider;

    public final wu.e_2<FoldersRepository> foldersRepositoryProvider;

    public final wu.e_2<SettingsAccess> settingsProvider;

    public final wu.e_2<ApiHolder> apiHolderProvider;

    public final wu.e_2<fv.p_2> imageLoaderProvider;

    public ComponentDepsFactory(ServiceModule module,
            wu.e_2<TagStore> tagStoreProvider,
            wu.e_2<LibraryStore> libraryStoreProvider,
            wu.e_2<SongDao> songDaoProvider,
            wu.e_2<LibraryRepository> libraryRepositoryProvider,
            wu.e_2<Player> playerProvider,
            wu.e_2<CoverStore> coverStoreProvider,
            wu.e_2<FoldersRepository> foldersRepositoryProvider,
            wu.e_2<SettingsAccess> settingsProvider,
            wu.e_2<ApiHolder> apiHolderProvider,
            wu.e_2<fv.p_2> imageLoaderProvider) {
        this.tagStoreProvider = tagStoreProvider;
        this.libraryStoreProvider = libraryStoreProvider;
        this.songDaoProvider = songDaoProvider;
        this.libraryRepositoryProvider = libraryRepositoryProvider;
        this.playerProvider = playerProvider;
        this.coverStoreProvider = coverStoreProvider;
        this.foldersRepositoryProvider = foldersRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.apiHolderProvider = apiHolderProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * The locals are read in the same order as the BatchProcessor arguments below, TagStore first
     * and the fv.p_2 value last. Moving a local changes only when its provider is queried; moving
     * an argument changes the wiring.
     */
    @Override
    public final Object get() {
        TagStore tagStore = tagStoreProvider.get();
        LibraryStore libraryStore = libraryStoreProvider.get();
        SongDao songDao = songDaoProvider.get();
        LibraryRepository libraryRepository = libraryRepositoryProvider.get();
        Player player = playerProvider.get();
        CoverStore coverStore = coverStoreProvider.get();
        FoldersRepository foldersRepository = foldersRepositoryProvider.get();
        SettingsAccess settings = settingsProvider.get();
        ApiHolder apiHolder = apiHolderProvider.get();
        fv.p_2 imageLoader = imageLoaderProvider.get();
        // A new BatchProcessor is made per call, so two calls give two distinct processors even if
        // every provider returns the same instances.
        return new BatchProcessor(tagStore, libraryStore, songDao, libraryRepository, player, coverStore, foldersRepository, settings, apiHolder, imageLoader);
    }
}
