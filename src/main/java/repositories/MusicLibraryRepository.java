package repositories;

import albums.SongDao;
import app.db.query.LibraryStore;
import compositions.CompositionDao;
import folderrepo.FolderRepo;
import folders.FolderDaoWrapper;
import queue.QueueHolder;
import time.TimeSource;

/** The music library (PlayerModule; the role of app.api.DatabaseApi). */
public final class MusicLibraryRepository {
    public final TimeSource timeSource;
    public final LibraryStore libraryStore;
    public final CompositionDao compositionDao;
    public final SongDao songDao;
    public final FolderDaoWrapper folderDaoWrapper;
    public final QueueHolder queueHolder;
    public final FolderRepo folderRepo;
    public final SettingsRepository settings;
    public final MediaScannerRepository mediaScannerRepository;
    public final fv.p_2 ioScheduler;

    public MusicLibraryRepository(TimeSource timeSource, LibraryStore libraryStore,
            CompositionDao compositionDao, SongDao songDao, FolderDaoWrapper folderDaoWrapper,
            QueueHolder queueHolder, FolderRepo folderRepo, SettingsRepository settings,
            MediaScannerRepository mediaScannerRepository, fv.p_2 ioScheduler) {
        this.timeSource = timeSource;
        this.libraryStore = libraryStore;
        this.compositionDao = compositionDao;
        this.songDao = songDao;
        this.folderDaoWrapper = folderDaoWrapper;
        this.queueHolder = queueHolder;
        this.folderRepo = folderRepo;
        this.settings = settings;
        this.mediaScannerRepository = mediaScannerRepository;
        this.ioScheduler = ioScheduler;
    }
}
