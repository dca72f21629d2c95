/*
 * Builds a StorageFoldersRepository from seven dependencies: a FileEditor, the LibraryStore,
 * SongDao, CompositionDao, FolderDaoWrapper, ContentPathResolver and an fv.p_2 value. Each is
 * fetched from its provider on every get() in that order, so every call returns a new repository.
 * The module argument is not kept.
 */
package modules;

import albums.SongDao;
import app.db.query.LibraryStore;
import app.di.UseCaseModule;
import app.tagging.FileEditor;
import compositions.CompositionDao;
import folders.FolderDaoWrapper;
import paths.ContentPathResolver;
import repositories.StorageFoldersRepository;

public final class StorageFoldersRepositoryFactory implements wu.e_2<StorageFoldersRepository> {

   /**
    * Supplies the FileEditor passed first.
    */
   public final wu.e_2<FileEditor> libraryProvider;
   public final wu.e_2<LibraryStore> storeProvider;
   public final wu.e_2<SongDao> trackProvider;
   /**
    * Supplies the CompositionDao, the fourth argument.
    */
   public final wu.e_2<CompositionDao> playlistProvider;
   /**
    * Supplies the FolderDaoWrapper, the fifth argument.
    */
   public final wu.e_2<FolderDaoWrapper> artistProvider;
   public final wu.e_2<ContentPathResolver> pathResolverProvider;
   /**
    * Supplies the fv.p_2 value passed last.
    */
   public final wu.e_2<fv.p_2> dispatcherProvider;

   public StorageFoldersRepositoryFactory(
         UseCaseModule module,
         wu.e_2<FileEditor> libraryProvider,
         wu.e_2<LibraryStore> storeProvider, wu.e_2<SongDao> trackProvider,
         wu.e_2<CompositionDao> playlistProvider, wu.e_2<FolderDaoWrapper> artistProvider,
         wu.e_2<ContentPathResolver> pathResolverProvider, wu.e_2<fv.p_2> dispatcherProvider) {
      this.libraryProvider = libraryProvider;
      this.storeProvider = storeProvider;
      this.trackProvider = trackProvider;
      this.playlistProvider = playlistProvider;
      this.artistProvider = artistProvider;
      this.pathResolverProvider = pathResolverProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public final StorageFoldersRepository get() {
      // Arguments are evaluated left to right, so the providers run in field-declaration order.
      return new StorageFoldersRepository(libraryProvider.get(), storeProvider.get(), trackProvider.get(), playlistProvider.get(), artistProvider.get(), pathResolverProvider.get(), dispatcherProvider.get());
   }

}
