/*
 * Builds a new CompositionRepository, handed out as the FileApi, from the library store, the path
 * resolver, the file editor and an fv.p_2. Each of the four is fetched from its provider on every
 * get() call and passed on in constructor order.
 */
package modules;

import app.api.FileApi;
import app.db.query.LibraryStore;
import app.di.UseCaseModule;
import app.tagging.CompositionRepository;
import app.tagging.FileEditor;
import paths.ContentPathResolver;

public final class FileApiFactory implements wu.e_2<FileApi> {

    public final wu.e_2<LibraryStore> libraryStoreProvider;

    public final wu.e_2<ContentPathResolver> pathResolverProvider;

    public final wu.e_2<FileEditor> fileEditorProvider;

    public final wu.e_2<fv.p_2> loggerProvider;

    public FileApiFactory(UseCaseModule module, wu.e_2<LibraryStore> libraryStoreProvider,
            wu.e_2<ContentPathResolver> pathResolverProvider, wu.e_2<FileEditor> fileEditorProvider,
            wu.e_2<fv.p_2> loggerProvider) {
        this.libraryStoreProvider = libraryStoreProvider;
        this.pathResolverProvider = pathResolverProvider;
        this.fileEditorProvider = fileEditorProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * The narrower return type still overrides the FileApi get() only because
     * CompositionRepository is a FileApi.
     */
    @Override
    public final CompositionRepository get() {
        // The four values are fetched in the order the repository takes them; the local named
        // fileApi holds the FileEditor, not the FileApi this factory yields.
        LibraryStore db = libraryStoreProvider.get();
        ContentPathResolver pathResolver = pathResolverProvider.get();
        FileEditor fileApi = fileEditorProvider.get();
        fv.p_2 logger = loggerProvider.get();
        return new CompositionRepository(db, pathResolver, fileApi, logger);
    }
}
