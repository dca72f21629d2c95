package modules;

import app.api.FileApi;
import app.db.query.LibraryStore;
import app.tagging.CompositionRepository;
import app.tagging.FileEditor;
import paths.ContentPathResolver;

/** Builds the file API, an app.tagging.CompositionRepository (was app/di PlaylistDepsFactory). */
public final class FileApiFactory implements wu.e_2<FileApi> {
    public final wu.e_2<LibraryStore> libraryStoreProvider;
    public final wu.e_2<ContentPathResolver> resolverProvider;
    public final wu.e_2<FileEditor> fileEditorProvider;
    public final wu.e_2<fv.p_2> ioSchedulerProvider;

    public FileApiFactory(StorageModule module, wu.e_2<LibraryStore> libraryStoreProvider,
            wu.e_2<ContentPathResolver> resolverProvider, wu.e_2<FileEditor> fileEditorProvider,
            wu.e_2<fv.p_2> ioSchedulerProvider) {
        this.libraryStoreProvider = libraryStoreProvider;
        this.resolverProvider = resolverProvider;
        this.fileEditorProvider = fileEditorProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override
    public FileApi get() {
        return new CompositionRepository(libraryStoreProvider.get(), resolverProvider.get(), fileEditorProvider.get(),
                ioSchedulerProvider.get());
    }
}
