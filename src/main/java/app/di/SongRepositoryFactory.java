/*
 * Produces a SyncViewModelFactory from the library sync manager, a dispatcher and the platform
 * features, resolving all three anew on each get() call.
 */
package app.di;

import dispatch.Dispatcher;
import library.sync.LibrarySyncManager;
import platform.PlatformFeatures;
import app.ui.ViewModelModule;

public final class SongRepositoryFactory implements wu.e_2 {

   /**
    * Field names do not match types here: settingsProvider yields the LibrarySyncManager and
    * eventsProvider the Dispatcher; get() passes them in that order, then the PlatformFeatures.
    */
   public final wu.e_2<LibrarySyncManager> settingsProvider;
   public final wu.e_2<Dispatcher> eventsProvider;
   public final wu.e_2<PlatformFeatures> platformProvider;

   public SongRepositoryFactory(
         ViewModelModule module,
         wu.e_2<LibrarySyncManager> settingsProvider, wu.e_2<Dispatcher> eventsProvider,
         wu.e_2<PlatformFeatures> platformProvider) {
      this.settingsProvider = settingsProvider;
      this.eventsProvider = eventsProvider;
      this.platformProvider = platformProvider;
   }

   @Override
   public final Object get() {
      return new SyncViewModelFactory(settingsProvider.get(), eventsProvider.get(), platformProvider.get());
   }

}
