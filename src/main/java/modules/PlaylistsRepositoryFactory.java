package modules;

import app.db.query.LibraryStore;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import paths.ContentPathResolver;
import playlists.PlaylistsDaoWrapper;
import queue.QueueHolder;
import repositories.EditorRepository;
import repositories.MusicLibraryRepository;
import repositories.PlaylistsRepository;
import time.TimeSource;

/** Builds the playlists repository (was app/di PlayerControllerFactory). */
public final class PlaylistsRepositoryFactory implements wu.e_2<PlaylistsRepository> {
    public final wu.e_2<TimeSource> timeSourceProvider;
    public final wu.e_2<LibraryDatabase> databaseProvider;
    public final wu.e_2<LibraryStore> libraryStoreProvider;
    public final wu.e_2<QueueHolder> queueHolderProvider;
    public final wu.e_2<PlaylistsDaoWrapper> playlistsDaoWrapperProvider;
    public final wu.e_2<ContentPathResolver> resolverProvider;
    public final wu.e_2<EditorRepository> editorRepositoryProvider;
    public final wu.e_2<MusicLibraryRepository> musicLibraryRepositoryProvider;
    public final wu.e_2<fv.p_2> ioSchedulerProvider;
    public final wu.e_2 playlistsSyncProvider;

    public PlaylistsRepositoryFactory(StorageModule module, wu.e_2<TimeSource> timeSourceProvider,
            wu.e_2<LibraryDatabase> databaseProvider, wu.e_2<LibraryStore> libraryStoreProvider,
            wu.e_2<QueueHolder> queueHolderProvider,
            wu.e_2<PlaylistsDaoWrapper> playlistsDaoWrapperProvider,
            wu.e_2<ContentPathResolver> resolverProvider,
            wu.e_2<EditorRepository> editorRepositoryProvider,
            wu.e_2<MusicLibraryRepository> musicLibraryRepositoryProvider,
            wu.e_2<fv.p_2> ioSchedulerProvider, wu.e_2 playlistsSyncProvider) {
        this.timeSourceProvider = timeSourceProvider;
        this.databaseProvider = databaseProvider;
        this.libraryStoreProvider = libraryStoreProvider;
        this.queueHolderProvider = queueHolderProvider;
        this.playlistsDaoWrapperProvider = playlistsDaoWrapperProvider;
        this.resolverProvider = resolverProvider;
        this.editorRepositoryProvider = editorRepositoryProvider;
        this.musicLibraryRepositoryProvider = musicLibraryRepositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.playlistsSyncProvider = playlistsSyncProvider;
    }

    @Override
    public PlaylistsRepository get() {
        return new PlaylistsRepository(timeSourceProvider.get(), databaseProvider.get(), libraryStoreProvider.get(),
                queueHolderProvider.get(), playlistsDaoWrapperProvider.get(), resolverProvider.get(), editorRepositoryProvider.get(),
                musicLibraryRepositoryProvider.get(), ioSchedulerProvider.get(), playlistsSyncProvider.get());
    }
}
