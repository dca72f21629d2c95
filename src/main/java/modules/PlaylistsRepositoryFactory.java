/*
 * Supplies a PlaylistsRepository built from ten injected providers. The constructor stores each
 * provider and discards the module argument. Every get() call resolves all ten providers and
 * passes their results to a new PlaylistsRepository, so nothing is cached between calls. The field
 * names don't match the types they hold, so the constructor assignments, not the names, decide
 * which dependency lands in which constructor slot.
 */
package modules;

import app.db.query.LibraryStore;
import app.di.UseCaseModule;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import paths.ContentPathResolver;
import playlists.PlaylistsDaoWrapper;
import queue.QueueHolder;
import repositories.EditorRepository;
import repositories.MusicLibraryRepository;
import repositories.PlaylistsRepository;
import syncsources.PlaylistsSync;
import time.TimeSource;
import wu.Provider;

public final class PlaylistsRepositoryFactory implements wu.e_2<PlaylistsRepository> {
    /**
     * Holds the PlaylistsDaoWrapper from provider5, passed fifth.
     */
    public final Provider<PlaylistsDaoWrapper> compositionProvider;
    /**
     * Holds the MusicLibraryRepository from provider8, passed eighth.
     */
    public final Provider<MusicLibraryRepository> compositionProvider2;
    public final Provider<LibraryDatabase> databaseProvider;
    /**
     * Holds the PlaylistsSync from provider10, the last one resolved.
     */
    public final Provider<PlaylistsSync> listenerProvider;
    public final Provider<fv.p_2> eventsProvider;
    /**
     * Holds the TimeSource from the first provider parameter, passed first.
     */
    public final Provider<TimeSource> serviceProvider;
    public final Provider<LibraryStore> settingsProvider;
    public final Provider<QueueHolder> queueProvider;
    /**
     * Holds the EditorRepository from provider7, passed seventh.
     */
    public final Provider<EditorRepository> schedulerProvider;
    /**
     * Holds the ContentPathResolver from provider6, passed sixth.
     */
    public final Provider<ContentPathResolver> trackProvider;

    /**
     * Field names don't follow their types. Position fixes the wiring: ThreadPool,
     * LibraryDatabase, LibraryStore, TrackStorage, CompositionRepository, ContentPathResolver,
     * SyncApi, DatabaseApi, fv.p_2, Placeholder.
     */
    public PlaylistsRepositoryFactory(UseCaseModule module, Provider<TimeSource> provider, Provider<LibraryDatabase> provider2, Provider<LibraryStore> provider3, Provider<QueueHolder> provider4, Provider<PlaylistsDaoWrapper> provider5, Provider<ContentPathResolver> provider6, Provider<EditorRepository> provider7, Provider<MusicLibraryRepository> provider8, Provider<fv.p_2> provider9, Provider<PlaylistsSync> provider10) {
        // The module argument is not stored; only the ten providers are kept.
        serviceProvider = provider;
        databaseProvider = provider2;
        settingsProvider = provider3;
        queueProvider = provider4;
        compositionProvider = provider5;
        trackProvider = provider6;
        schedulerProvider = provider7;
        compositionProvider2 = provider8;
        eventsProvider = provider9;
        listenerProvider = provider10;
    }

    @Override
    public final PlaylistsRepository get() {
        // Each provider is resolved once per call, in parameter order, so any side effects of
        // their get() calls happen in that order. The Placeholder provider runs last even though
        // its result is dropped.
        TimeSource threadPool = (TimeSource) serviceProvider.get();
        LibraryDatabase libraryDatabase = (LibraryDatabase) databaseProvider.get();
        LibraryStore libraryStore = (LibraryStore) settingsProvider.get();
        QueueHolder trackStorage = (QueueHolder) queueProvider.get();
        PlaylistsDaoWrapper compositionRepository = (PlaylistsDaoWrapper) compositionProvider.get();
        ContentPathResolver contentPathResolver = (ContentPathResolver) trackProvider.get();
        EditorRepository syncApi = (EditorRepository) schedulerProvider.get();
        MusicLibraryRepository databaseApi = (MusicLibraryRepository) compositionProvider2.get();
        fv.p_2 imageLoader = (fv.p_2) eventsProvider.get();
        // Only checked for null; not passed on to the editor.
        PlaylistsSync playlistsSync = listenerProvider.get();
        // getClass() throws NullPointerException if the provider returned null, so a missing
        // PlaylistsSync fails here, before the repository is constructed.
        playlistsSync.getClass();
        // Arguments follow the order resolved above, with the PlaylistsSync as the tenth.
        return new PlaylistsRepository(threadPool, libraryDatabase, libraryStore, trackStorage, compositionRepository, contentPathResolver, syncApi, databaseApi, imageLoader, playlistsSync);
    }
}
