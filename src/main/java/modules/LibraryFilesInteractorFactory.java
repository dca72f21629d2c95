package modules;

import app.sync.SyncEngine;
import kotlinx.coroutines.CoroutineScope;
import library.LibraryFilesInteractor;
import logging.Analytics;
import repositories.MusicLibraryRepository;

/** Builds the LibraryFilesInteractor (AppModule); a new one on every get(). */
public final class LibraryFilesInteractorFactory implements wu.e_2<LibraryFilesInteractor> {
    public final wu.Provider<MusicLibraryRepository> musicLibraryRepositoryProvider;
    public final wu.Provider<? extends SyncEngine<?, ?, ?>> syncEngineProvider;
    public final wu.Provider<CoroutineScope> ioScopeProvider;
    public final wu.Provider<Analytics> analyticsProvider;

    public LibraryFilesInteractorFactory(AppModule module,
            wu.Provider<MusicLibraryRepository> musicLibraryRepositoryProvider,
            wu.Provider<? extends SyncEngine<?, ?, ?>> syncEngineProvider,
            wu.Provider<CoroutineScope> ioScopeProvider, wu.Provider<Analytics> analyticsProvider) {
        this.musicLibraryRepositoryProvider = musicLibraryRepositoryProvider;
        this.syncEngineProvider = syncEngineProvider;
        this.ioScopeProvider = ioScopeProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public LibraryFilesInteractor get() {
        return new LibraryFilesInteractor(musicLibraryRepositoryProvider.get(), syncEngineProvider.get(), ioScopeProvider.get(), analyticsProvider.get());
    }
}
