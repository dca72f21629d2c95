package app.di;

import artists.ArtistsDaoWrapper;
import paths.ContentPathResolver;
import editor.LibraryEditor;
import images.ImageLoader;
import playlists.PlaylistsDaoWrapper;
import app.db.query.LibraryStore;
import app.tagging.FileEditor;
import tracks.TracksDaoWrapper;

/**
 * Supplies a LibraryEditor built from the file editor, library store, track, playlist and artist
 * wrappers, a path resolver and an image loader.
 */
public final class LibraryViewModelFactory implements wu.e_2 {

   public final wu.e_2<FileEditor> libraryProvider;
   public final wu.e_2<LibraryStore> storeProvider;
   public final wu.e_2<TracksDaoWrapper> trackProvider;
   public final wu.e_2<PlaylistsDaoWrapper> playlistProvider;
   public final wu.e_2<ArtistsDaoWrapper> artistProvider;
   public final wu.e_2<ContentPathResolver> pathResolverProvider;
   public final wu.e_2<ImageLoader> dispatcherProvider;

   public LibraryViewModelFactory(
         UseCaseModule module,
         wu.e_2<FileEditor> libraryProvider,
         wu.e_2<LibraryStore> storeProvider, wu.e_2<TracksDaoWrapper> trackProvider,
         wu.e_2<PlaylistsDaoWrapper> playlistProvider, wu.e_2<ArtistsDaoWrapper> artistProvider,
         wu.e_2<ContentPathResolver> pathResolverProvider, wu.e_2<ImageLoader> dispatcherProvider) {
      this.libraryProvider = libraryProvider;
      this.storeProvider = storeProvider;
      this.trackProvider = trackProvider;
      this.playlistProvider = playlistProvider;
      this.artistProvider = artistProvider;
      this.pathResolverProvider = pathResolverProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   /**
    * All seven providers are read in constructor order on every call; the ImageLoader from
    * dispatcherProvider goes last, and a new LibraryEditor results each time.
    */
   @Override
   public final Object get() {
      return new LibraryEditor(libraryProvider.get(), storeProvider.get(), trackProvider.get(), playlistProvider.get(), artistProvider.get(), pathResolverProvider.get(), dispatcherProvider.get());
   }

}
