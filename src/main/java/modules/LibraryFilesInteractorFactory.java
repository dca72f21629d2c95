/*
 * Builds a new LibraryFilesInteractor on each get() from five providers: the music library
 * repository, a sync engine, a coroutine scope, analytics and the library player interactor. The
 * player value is cast to LibrarySyncManager, which is what LibraryPlayerInteractorFactory
 * returns. A value that is not a LibrarySyncManager throws ClassCastException at this cast.
 */
package modules;

import app.di.ContextModule;
import app.sync.SyncEngine;
import files.FileId;
import kotlinx.coroutines.CoroutineScope;
import library.LibraryFilesInteractor;
import logging.Analytics;
import repositories.MusicLibraryRepository;
import wu.Provider;

public final class LibraryFilesInteractorFactory implements wu.e_2<LibraryFilesInteractor> {
    public final Provider<MusicLibraryRepository> compositionProvider;
    /**
     * Supplies the CoroutineScope; it is set from the third constructor argument.
     */
    public final Provider<CoroutineScope> schedulerProvider;
    public final Provider<Analytics> settingsProvider;
    public final Provider<SyncEngine<FileId, ?, Long>> sortProvider;
    public final Provider<? extends interactors.LibraryPlayerInteractor> playerProvider;

    /**
     * The SyncEngine's wildcard type is dropped by the raw cast in get(). Parameter order matches
     * the ListFilterInteractor constructor. The module is unused.
     */
    public LibraryFilesInteractorFactory(ContextModule module, Provider<MusicLibraryRepository> provider, Provider<SyncEngine<FileId, ?, Long>> provider2, Provider<CoroutineScope> provider3, Provider<Analytics> provider4, Provider<? extends interactors.LibraryPlayerInteractor> provider5) {
        compositionProvider = provider;
        sortProvider = provider2;
        schedulerProvider = provider3;
        settingsProvider = provider4;
        playerProvider = provider5;
    }

    @Override
    public final LibraryFilesInteractor get() {
        // Providers are called left to right (repository, engine, scope, analytics, player), so an
        // earlier provider's side effects happen before a later one fails.
        return new LibraryFilesInteractor((MusicLibraryRepository) compositionProvider.get(), (SyncEngine) sortProvider.get(), (CoroutineScope) schedulerProvider.get(), (Analytics) settingsProvider.get(), (library.sync.LibrarySyncManager) playerProvider.get());
    }
}
