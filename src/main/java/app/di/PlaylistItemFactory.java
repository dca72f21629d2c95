/*
 * Builds a PlaylistViewModelFactory from a PlaylistLoader, a SyncEngine<FileId, ?, Long> and a
 * dispatcher, resolving all three on each get() call.
 */
package app.di;

import dispatch.Dispatcher;
import files.FileId;
import library.sync.PlaylistLoader;
import app.sync.SyncEngine;
import app.ui.ViewModelModule;

public final class PlaylistItemFactory implements wu.e_2 {

   public final wu.e_2<PlaylistLoader> playlistProvider;
   public final wu.e_2<SyncEngine<FileId, ?, Long>> sortProvider;
   public final wu.e_2<Dispatcher> eventsProvider;

   public PlaylistItemFactory(
         ViewModelModule module, wu.e_2<PlaylistLoader> playlistProvider,
         wu.e_2<SyncEngine<FileId, ?, Long>> sortProvider, wu.e_2<Dispatcher> eventsProvider) {
      this.playlistProvider = playlistProvider;
      this.sortProvider = sortProvider;
      this.eventsProvider = eventsProvider;
   }

   @Override
   public final Object get() {
      PlaylistLoader loader = playlistProvider.get();
      // The engine is held as a raw SyncEngine, which drops its type arguments before it reaches
      // the new factory; the loader and engine are fetched before the dispatcher.
      SyncEngine engine = sortProvider.get();
      return new PlaylistViewModelFactory(loader, engine, eventsProvider.get());
   }

}
