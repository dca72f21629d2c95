package modules;

import app.api.FileApi;
import app.api.StateFlags;
import app.db.query.LibraryStore;
import app.tagging.FileEditor;
import logging.Analytics;
import search.SearchEngine;

/** Builds the search engine (was app/di LibraryRepositoryFactory2). */
public final class SearchEngineFactory implements wu.e_2<SearchEngine> {
    public final wu.e_2<LibraryStore> libraryStoreProvider;
    public final wu.e_2<FileEditor> fileEditorProvider;
    public final wu.e_2<StateFlags> stateFlagsProvider;
    public final wu.e_2<FileApi> fileApiProvider;
    public final wu.e_2<Analytics> analyticsProvider;
    public final wu.e_2<fv.p_2> computationSchedulerProvider;

    public SearchEngineFactory(StorageModule module, wu.e_2<LibraryStore> libraryStoreProvider,
            wu.e_2<FileEditor> fileEditorProvider, wu.e_2<StateFlags> stateFlagsProvider,
            wu.e_2<FileApi> fileApiProvider, wu.e_2<Analytics> analyticsProvider,
            wu.e_2<fv.p_2> computationSchedulerProvider) {
        this.libraryStoreProvider = libraryStoreProvider;
        this.fileEditorProvider = fileEditorProvider;
        this.stateFlagsProvider = stateFlagsProvider;
        this.fileApiProvider = fileApiProvider;
        this.analyticsProvider = analyticsProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
    }

    @Override
    public SearchEngine get() {
        return new SearchEngine(libraryStoreProvider.get(), fileEditorProvider.get(), stateFlagsProvider.get(), fileApiProvider.get(),
                analyticsProvider.get(), computationSchedulerProvider.get());
    }
}
