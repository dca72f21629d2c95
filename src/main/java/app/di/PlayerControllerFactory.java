/*
 * Builds a BatchEditor from nine dependencies: thread pool, library database, LibraryStore,
 * TrackStorage, CompositionRepository, ContentPathResolver, SyncApi, DatabaseApi and an fv.p_2
 * value. A tenth provider, for a Placeholder, is also called during get. All are fetched in
 * sequence on each call and a new editor is returned.
 */
package app.di;

import app.api.DatabaseApi;
import app.api.SyncApi;
import app.db.query.LibraryStore;
import app.placeholder.Placeholder;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import compositions.CompositionRepository;
import editing.BatchEditor;
import paths.ContentPathResolver;
import threading.ThreadPool;
import tracks.TrackStorage;
import wu.Provider;

public final class PlayerControllerFactory implements Provider {
    public final Provider<CompositionRepository> compositionProvider;
    public final Provider<DatabaseApi> compositionProvider2;
    public final Provider<LibraryDatabase> databaseProvider;
    public final Provider<Placeholder> listenerProvider;
    public final Provider<fv.p_2> eventsProvider;
    public final Provider<ThreadPool> serviceProvider;
    public final Provider<LibraryStore> settingsProvider;
    public final Provider<TrackStorage> queueProvider;
    public final Provider<SyncApi> schedulerProvider;
    public final Provider<ContentPathResolver> trackProvider;

    /**
     * Ten providers are bound by position, and several field names do not match the types they
     * hold, so trace wiring by type rather than by name; for example provider3 supplies the
     * LibraryStore kept in settingsProvider.
     */
    public PlayerControllerFactory(UseCaseModule module, Provider<ThreadPool> provider, Provider<LibraryDatabase> provider2, Provider<LibraryStore> provider3, Provider<TrackStorage> provider4, Provider<CompositionRepository> provider5, Provider<ContentPathResolver> provider6, Provider<SyncApi> provider7, Provider<DatabaseApi> provider8, Provider<fv.p_2> provider9, Provider<Placeholder> provider10) {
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
    public final Object get() {
        // Fetching every dependency into a local first fixes the provider call order to the
        // editor's argument order, and a failing provider stops the call before any editor is
        // made.
        ThreadPool threadPool = (ThreadPool) serviceProvider.get();
        LibraryDatabase libraryDatabase = (LibraryDatabase) databaseProvider.get();
        LibraryStore libraryStore = (LibraryStore) settingsProvider.get();
        TrackStorage trackStorage = (TrackStorage) queueProvider.get();
        CompositionRepository compositionRepository = (CompositionRepository) compositionProvider.get();
        ContentPathResolver contentPathResolver = (ContentPathResolver) trackProvider.get();
        SyncApi syncApi = (SyncApi) schedulerProvider.get();
        DatabaseApi databaseApi = (DatabaseApi) compositionProvider2.get();
        fv.p_2 imageLoader = (fv.p_2) eventsProvider.get();
        // Only checked for null; not passed on to the editor.
        listenerProvider.get().getClass();
        // A new BatchEditor is returned on every call; this factory keeps no instance between
        // calls.
        return new BatchEditor(threadPool, libraryDatabase, libraryStore, trackStorage, compositionRepository, contentPathResolver, syncApi, databaseApi, imageLoader);
    }
}
