/*
 * Holds the library repository, sync engine, IO coroutine scope, analytics and library sync
 * manager given at construction; the shown code stores them and does nothing else.
 */
package library;

import app.sync.SyncEngine;
import kotlinx.coroutines.CoroutineScope;
import library.sync.LibrarySyncManager;
import logging.Analytics;
import repositories.MusicLibraryRepository;

/** The library's files: their compositions, playing them, hiding folders. */
public final class LibraryFilesInteractor {
    public final MusicLibraryRepository musicLibraryRepository;
    /**
     * Set from the same constructor argument as musicLibraryRepository, so both fields always
     * refer to one object.
     */
    public final MusicLibraryRepository repository;
    public final SyncEngine<?, ?, ?> syncEngine;
    public final CoroutineScope ioScope;
    public final Analytics analytics;
    public final LibrarySyncManager librarySyncManager;

    public LibraryFilesInteractor(MusicLibraryRepository musicLibraryRepository, SyncEngine<?, ?, ?> syncEngine, CoroutineScope ioScope, Analytics analytics, LibrarySyncManager librarySyncManager) {
        this.musicLibraryRepository = musicLibraryRepository;
        this.repository = musicLibraryRepository;
        this.syncEngine = syncEngine;
        this.ioScope = ioScope;
        this.analytics = analytics;
        this.librarySyncManager = librarySyncManager;
    }
}
