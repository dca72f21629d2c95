package app.di;

import app.db.query.LibraryStore;
import app.paths.PathResolver;
import app.tagging.CompositionRepository;
import app.tagging.FileEditor;

/**
 * get() returns a CompositionRepository built from the library store, path resolver, file editor
 * and an fv.p_2 value.
 */
public final class PlaylistDepsFactory implements wu.e_2 {

    public final wu.e_2<LibraryStore> libraryStoreProvider;

    public final wu.e_2<PathResolver> pathResolverProvider;

    public final wu.e_2<FileEditor> fileEditorProvider;

    public final wu.e_2<fv.p_2> loggerProvider;

    public PlaylistDepsFactory(UseCaseModule module, wu.e_2<LibraryStore> libraryStoreProvider,
            wu.e_2<PathResolver> pathResolverProvider, wu.e_2<FileEditor> fileEditorProvider,
            wu.e_2<fv.p_2> loggerProvider) {
        this.libraryStoreProvider = libraryStoreProvider;
        this.pathResolverProvider = pathResolverProvider;
        this.fileEditorProvider = fileEditorProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * A new CompositionRepository per call. The arguments are passed in its constructor order.
     */
    @Override
    public final Object get() {
        LibraryStore db = libraryStoreProvider.get();
        PathResolver pathResolver = pathResolverProvider.get();
        FileEditor fileApi = fileEditorProvider.get();
        fv.p_2 logger = loggerProvider.get();
        return new CompositionRepository(db, pathResolver, fileApi, logger);
    }
}
