package modules;

import albums.SongDao;
import app.db.query.LibraryStore;
import compositions.CompositionDao;
import folderrepo.FolderRepo;
import folders.FolderDaoWrapper;
import playerdi.PlayerModule;
import queue.QueueHolder;
import repositories.MediaScannerRepository;
import repositories.MusicLibraryRepository;
import repositories.SettingsRepository;
import time.TimeSource;

/** Builds the music library repository (was app/di ComponentDepsFactory). */
public final class MusicLibraryRepositoryFactory implements wu.e_2<MusicLibraryRepository> {
    public final wu.e_2<TimeSource> timeSourceProvider;
    public final wu.e_2<LibraryStore> libraryStoreProvider;
    public final wu.e_2<CompositionDao> compositionDaoProvider;
    public final wu.e_2<SongDao> songDaoProvider;
    public final wu.e_2<FolderDaoWrapper> folderDaoWrapperProvider;
    public final wu.e_2<QueueHolder> queueHolderProvider;
    public final wu.e_2<FolderRepo> folderRepoProvider;
    public final wu.e_2<SettingsRepository> settingsProvider;
    public final wu.e_2<MediaScannerRepository> mediaScannerRepositoryProvider;
    public final wu.e_2<fv.p_2> ioSchedulerProvider;

    public MusicLibraryRepositoryFactory(PlayerModule module,
            wu.e_2<TimeSource> timeSourceProvider, wu.e_2<LibraryStore> libraryStoreProvider,
            wu.e_2<CompositionDao> compositionDaoProvider, wu.e_2<SongDao> songDaoProvider,
            wu.e_2<FolderDaoWrapper> folderDaoWrapperProvider,
            wu.e_2<QueueHolder> queueHolderProvider, wu.e_2<FolderRepo> folderRepoProvider,
            wu.e_2<SettingsRepository> settingsProvider,
            wu.e_2<MediaScannerRepository> mediaScannerRepositoryProvider,
            wu.e_2<fv.p_2> ioSchedulerProvider) {
        this.timeSourceProvider = timeSourceProvider;
        this.libraryStoreProvider = libraryStoreProvider;
        this.compositionDaoProvider = compositionDaoProvider;
        this.songDaoProvider = songDaoProvider;
        this.folderDaoWrapperProvider = folderDaoWrapperProvider;
        this.queueHolderProvider = queueHolderProvider;
        this.folderRepoProvider = folderRepoProvider;
        this.settingsProvider = settingsProvider;
        this.mediaScannerRepositoryProvider = mediaScannerRepositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override
    public MusicLibraryRepository get() {
        return new MusicLibraryRepository(timeSourceProvider.get(), libraryStoreProvider.get(), compositionDaoProvider.get(),
                songDaoProvider.get(), folderDaoWrapperProvider.get(), queueHolderProvider.get(), folderRepoProvider.get(),
                settingsProvider.get(), mediaScannerRepositoryProvider.get(), ioSchedulerProvider.get());
    }
}
