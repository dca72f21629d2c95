/*
 * Assembles a FileManager from four sources: playback control, library sync, library settings and
 * permission checks. Each get() call resolves all four and constructs a new FileManager, and this
 * class caches none of them.
 */
package app.di;

import library.FileManager;
import library.LibrarySettings;
import library.sync.LibrarySyncManager;
import library.PermissionsChecker;
import library.sync.PlaybackController;
import services.ServiceModule;

public final class FileManagerFactory implements wu.e_2 {

   /**
    * Field names differ from their types (this one holds the PlaybackController); the constructor
    * call in get() relies on the types, not the names.
    */
   public final wu.e_2<PlaybackController> fileProvider;
   public final wu.e_2<LibrarySyncManager> storageProvider;
   public final wu.e_2<LibrarySettings> settingsProvider;
   public final wu.e_2<PermissionsChecker> permissionProvider;

   public FileManagerFactory(
         ServiceModule module, wu.e_2<PlaybackController> fileProvider,
         wu.e_2<LibrarySyncManager> storageProvider,
         wu.e_2<LibrarySettings> settingsProvider,
         wu.e_2<PermissionsChecker> permissionProvider) {
      this.fileProvider = fileProvider;
      this.storageProvider = storageProvider;
      this.settingsProvider = settingsProvider;
      this.permissionProvider = permissionProvider;
   }

   @Override
   public final Object get() {
      // Argument order is controller, sync manager, settings, permissions checker.
      return new FileManager(fileProvider.get(), storageProvider.get(), settingsProvider.get(), permissionProvider.get());
   }

}
