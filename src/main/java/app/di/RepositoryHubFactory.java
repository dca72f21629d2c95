/*
 * Builds a ResourcesProvider from five sources: library sync, the sync API, settings access,
 * cursor access and the logger. Every get() call constructs a new ResourcesProvider, and
 * PlayerFactory and RepositoryBridgeFactory call it directly, so each of their results carries its
 * own instance.
 */
package app.di;

import app.api.CursorAccess;
import app.api.SettingsAccess;
import app.api.SyncApi;
import library.sync.LibrarySyncManager;
import logging.AppLogger;
import resources.ResourcesProvider;

public final class RepositoryHubFactory implements wu.e_2 {

   /**
    * Field names do not match their types; get() follows the constructor order (sync manager, sync
    * API, settings, cursor, logger).
    */
   public final wu.e_2<LibrarySyncManager> playlistProvider;
   public final wu.e_2<SyncApi> artistProvider;
   public final wu.e_2<SettingsAccess> holderProvider;
   public final wu.e_2<CursorAccess> genreProvider;
   public final wu.e_2<AppLogger> settingsProvider;

   public RepositoryHubFactory(
         RepositoryModule module,
         wu.e_2<LibrarySyncManager> playlistProvider, wu.e_2<SyncApi> artistProvider,
         wu.e_2<SettingsAccess> holderProvider,
         wu.e_2<CursorAccess> genreProvider,
         wu.e_2<AppLogger> settingsProvider) {
      this.playlistProvider = playlistProvider;
      this.artistProvider = artistProvider;
      this.holderProvider = holderProvider;
      this.genreProvider = genreProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final Object get() {
      return new ResourcesProvider(playlistProvider.get(), artistProvider.get(), holderProvider.get(), genreProvider.get(), settingsProvider.get());
   }

}
