/*
 * Builds a MusicLibraryRepository from eleven dependencies, each drawn from its own provider on
 * every get(), so each call yields a new repository wired to whatever those providers return at
 * that moment. The constructor only stores the providers, so nothing is fetched until get(); the
 * module argument is not kept.
 */
package modules;

import albums.SongDao;
import app.db.query.LibraryStore;
import app.service.ServiceModule;
import compositions.CompositionDao;
import folderrepo.FolderRepo;
import folders.FolderDaoWrapper;
import queue.QueueHolder;
import repositories.MediaScannerRepository;
import repositories.MusicLibraryRepository;
import repositories.SettingsRepository;
import time.TimeSource;

public final class MusicLibraryRepositoryFactory implements wu.e_2<MusicLibraryRepository> {

    /**
     * Supplies the TimeSource passed first to the repository.
     */
    public final wu.e_2<TimeSource> tagStoreProvider;

    public final wu.e_2<LibraryStore> libraryStoreProvider;

    /**
     * Supplies the CompositionDao passed third.
     */
    public final wu.e_2<CompositionDao> songDaoProvider;

    /**
     * Supplies the SongDao passed fourth.
     */
    public final wu.e_2<SongDao> libraryRepositoryProvider;

    /**
     * Supplies the FolderDaoWrapper passed fifth.
     */
    public final wu.e_2<FolderDaoWrapper> playerProvider;

    /**
     * Supplies the QueueHolder passed sixth.
     */
    public final wu.e_2<QueueHolder> coverStoreProvider;

    public final wu.e_2<FolderRepo> foldersRepositoryProvider;

    public final wu.e_2<SettingsRepository> settingsProvider;

    /**
     * Supplies the MediaScannerRepository passed ninth.
     */
    public final wu.e_2<MediaScannerRepository> apiHolderProvider;

    /**
     * Supplies the fv.p_2 value passed tenth.
     */
    public final wu.e_2<fv.p_2> imageLoaderProvider;

    /**
     * This is the only provider not read into a local in get(); its scanner is fetched last,
     * inside the argument list, and passed eleventh.
     */
    public final wu.e_2<mediascanner.MediaScanner> mediaScannerProvider;

    /**
     * Each provider is stored as given and none is checked here, so a null provider fails only
     * when get() first runs.
     */
    public MusicLibraryRepositoryFactory(ServiceModule module,
            wu.e_2<TimeSource> tagStoreProvider,
            wu.e_2<LibraryStore> libraryStoreProvider,
            wu.e_2<CompositionDao> songDaoProvider,
            wu.e_2<SongDao> libraryRepositoryProvider,
            wu.e_2<FolderDaoWrapper> playerProvider,
            wu.e_2<QueueHolder> coverStoreProvider,
            wu.e_2<FolderRepo> foldersRepositoryProvider,
            wu.e_2<SettingsRepository> settingsProvider,
            wu.e_2<MediaScannerRepository> apiHolderProvider,
            wu.e_2<fv.p_2> imageLoaderProvider,
            wu.e_2<mediascanner.MediaScanner> mediaScannerProvider) {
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
        this.mediaScannerProvider = mediaScannerProvider;
    }

    @Override
    public final MusicLibraryRepository get() {
        // Each provider is asked once per call, top to bottom, in the same order as the
        // constructor arguments.
        TimeSource tagStore = tagStoreProvider.get();
        LibraryStore libraryStore = libraryStoreProvider.get();
        CompositionDao songDao = songDaoProvider.get();
        SongDao libraryRepository = libraryRepositoryProvider.get();
        FolderDaoWrapper player = playerProvider.get();
        QueueHolder coverStore = coverStoreProvider.get();
        FolderRepo foldersRepository = foldersRepositoryProvider.get();
        SettingsRepository settings = settingsProvider.get();
        MediaScannerRepository apiHolder = apiHolderProvider.get();
        // Passed through untouched; get() does not inspect any value it fetches.
        fv.p_2 imageLoader = imageLoaderProvider.get();
        // The values are passed in the order fetched above, and that order must match the
        // BatchProcessor constructor.
        return new MusicLibraryRepository(tagStore, libraryStore, songDao, libraryRepository, player, coverStore, foldersRepository, settings, apiHolder, imageLoader, mediaScannerProvider.get());
    }
}
