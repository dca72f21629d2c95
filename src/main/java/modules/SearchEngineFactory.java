/*
 * Supplies a SearchEngine from six providers, resolving each one on every get() and passing the
 * results to a new engine. The constructor maps its positional parameters onto fields whose names
 * don't describe their types. The module argument is not kept.
 */
package modules;

import app.api.FileApi;
import app.api.StateFlags;
import app.db.query.LibraryStore;
import app.di.UseCaseModule;
import app.tagging.FileEditor;
import logging.Analytics;
import search.SearchEngine;
import wu.Provider;

public final class SearchEngineFactory implements wu.e_2<SearchEngine> {
    public final Provider<FileEditor> albumProvider;
    public final Provider<StateFlags> artistProvider;
    /**
     * Holds the LibraryStore from the first provider parameter, the engine's first argument.
     */
    public final Provider<LibraryStore> compositionProvider;
    public final Provider<FileApi> genreProvider;
    /**
     * Holds the fv.p_2 from provider6, passed last.
     */
    public final Provider<fv.p_2> settingsProvider;
    /**
     * Holds the Analytics from provider5, passed fifth.
     */
    public final Provider<Analytics> settingsProvider2;

    /**
     * Field names don't follow their types: albumProvider holds the FileEditor, artistProvider the
     * StateFlags, genreProvider the FileApi.
     */
    public SearchEngineFactory(UseCaseModule module, Provider<LibraryStore> provider, Provider<FileEditor> provider2, Provider<StateFlags> provider3, Provider<FileApi> provider4, Provider<Analytics> provider5, Provider<fv.p_2> provider6) {
        compositionProvider = provider;
        albumProvider = provider2;
        artistProvider = provider3;
        genreProvider = provider4;
        settingsProvider2 = provider5;
        settingsProvider = provider6;
    }

    @Override
    public final SearchEngine get() {
        // The Preferences (settingsProvider2) is passed before the fv.p_2 (settingsProvider),
        // matching provider5 then provider6.
        return new SearchEngine((LibraryStore) compositionProvider.get(), (FileEditor) albumProvider.get(), (StateFlags) artistProvider.get(), (FileApi) genreProvider.get(), (Analytics) settingsProvider2.get(), (fv.p_2) settingsProvider.get());
    }
}
