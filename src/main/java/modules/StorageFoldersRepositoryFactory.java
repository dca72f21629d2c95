package modules;

import albums.SongDao;
import app.db.query.LibraryStore;
import app.tagging.FileEditor;
import compositions.CompositionDao;
import folders.FolderDaoWrapper;
import paths.ContentPathResolver;
import repositories.StorageFoldersRepository;

/** Builds the storage folders repository (was app/di LibraryViewModelFactory). */
public final class StorageFoldersRepositoryFactory implements wu.e_2<StorageFoldersRepository> {
    public final wu.e_2<FileEditor> fileEditorProvider;
    public final wu.e_2<LibraryStore> libraryStoreProvider;
    public final wu.e_2<SongDao> songDaoProvider;
    public final wu.e_2<CompositionDao> compositionDaoProvider;
    public final wu.e_2<FolderDaoWrapper> folderDaoWrapperProvider;
    public final wu.e_2<ContentPathResolver> resolverProvider;
    public final wu.e_2<fv.p_2> dbSchedulerProvider;

    public StorageFoldersRepositoryFactory(StorageModule module,
            wu.e_2<FileEditor> fileEditorProvider, wu.e_2<LibraryStore> libraryStoreProvider,
            wu.e_2<SongDao> songDaoProvider, wu.e_2<CompositionDao> compositionDaoProvider,
            wu.e_2<FolderDaoWrapper> folderDaoWrapperProvider,
            wu.e_2<ContentPathResolver> resolverProvider, wu.e_2<fv.p_2> dbSchedulerProvider) {
        this.fileEditorProvider = fileEditorProvider;
        this.libraryStoreProvider = libraryStoreProvider;
        this.songDaoProvider = songDaoProvider;
        this.compositionDaoProvider = compositionDaoProvider;
        this.folderDaoWrapperProvider = folderDaoWrapperProvider;
        this.resolverProvider = resolverProvider;
        this.dbSchedulerProvider = dbSchedulerProvider;
    }

    @Override
    public StorageFoldersRepository get() {
        return new StorageFoldersRepository(fileEditorProvider.get(), libraryStoreProvider.get(), songDaoProvider.get(),
                compositionDaoProvider.get(), folderDaoWrapperProvider.get(), resolverProvider.get(), dbSchedulerProvider.get());
    }
}
