/*
 * Holds the library store, file editor, state flags, file API, analytics and a computation
 * scheduler, all set once in the constructor. Within this class, only the library store's dao is
 * used, in invalidate.
 */
package search;

import app.api.FileApi;
import app.api.StateFlags;
import app.db.query.LibraryStore;
import app.tagging.FileEditor;
import logging.Analytics;

/** Searches the library (StorageModule). */
public final class SearchEngine implements cache.CompositionCache {
    public final LibraryStore libraryStore;
    public final FileEditor fileEditor;
    public final StateFlags stateFlags;
    public final FileApi fileApi;
    public final Analytics analytics;
    public final fv.p_2 computationScheduler;

    public SearchEngine(LibraryStore libraryStore, FileEditor fileEditor, StateFlags stateFlags,
            FileApi fileApi, Analytics analytics, fv.p_2 computationScheduler) {
        this.libraryStore = libraryStore;
        this.fileEditor = fileEditor;
        this.stateFlags = stateFlags;
        this.fileApi = fileApi;
        this.analytics = analytics;
        this.computationScheduler = computationScheduler;
    }

    /** A new cover time makes the covers cached for the composition's old file go unused. */
    @Override
    public void invalidate(gi.Composition composition) {
        // The wall-clock time is in milliseconds since the epoch. Two calls in the same
        // millisecond write the same value.
        libraryStore.dao.setCoverModifyTime(composition.id, System.currentTimeMillis());
    }
}
