package search;

import app.api.FileApi;
import app.api.StateFlags;
import app.db.query.LibraryStore;
import app.tagging.FileEditor;
import logging.Analytics;

/** Searches the library (StorageModule). */
public final class SearchEngine {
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
}
