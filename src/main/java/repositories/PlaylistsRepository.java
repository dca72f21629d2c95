package repositories;

import app.db.query.LibraryStore;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import paths.ContentPathResolver;
import playlists.PlaylistsDaoWrapper;
import queue.QueueHolder;
import time.TimeSource;

/** The playlists of the library (StorageModule; the role of app.api.ListApi). */
public final class PlaylistsRepository {
    public final TimeSource timeSource;
    public final LibraryDatabase database;
    public final LibraryStore libraryStore;
    public final QueueHolder queueHolder;
    public final PlaylistsDaoWrapper playlistsDaoWrapper;
    public final ContentPathResolver resolver;
    public final EditorRepository editorRepository;
    public final MusicLibraryRepository musicLibraryRepository;
    public final fv.p_2 ioScheduler;
    public final Object playlistsSync;

    public PlaylistsRepository(TimeSource timeSource, LibraryDatabase database,
            LibraryStore libraryStore, QueueHolder queueHolder,
            PlaylistsDaoWrapper playlistsDaoWrapper, ContentPathResolver resolver,
            EditorRepository editorRepository, MusicLibraryRepository musicLibraryRepository,
            fv.p_2 ioScheduler, Object playlistsSync) {
        this.timeSource = timeSource;
        this.database = database;
        this.libraryStore = libraryStore;
        this.queueHolder = queueHolder;
        this.playlistsDaoWrapper = playlistsDaoWrapper;
        this.resolver = resolver;
        this.editorRepository = editorRepository;
        this.musicLibraryRepository = musicLibraryRepository;
        this.ioScheduler = ioScheduler;
        this.playlistsSync = playlistsSync;
    }
}
