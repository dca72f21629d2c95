package modules;

import interactors.ExternalPlayerInteractor;
import interactors.LibraryPlayerInteractor;
import interactors.MediaButtonsInteractor;
import interactors.MusicPlayerInteractor;
import interactors.PlaybackControlInteractor;
import library.sync.LibrarySyncManager;
import library.sync.PlaybackController;
import library.sync.PlaybackHost;
import library.sync.SyncSources;
import library.sync.TextFieldComposable;
import services.ServiceModule;

/**
 * Supplies the media buttons' SyncSources from the playback controller, the library player, the
 * external player and the music player.
 */
public final class MediaButtonsInteractorFactory implements wu.e_2<MediaButtonsInteractor> {

   public final wu.e_2<PlaybackControlInteractor> fileProvider;
   public final wu.e_2<LibraryPlayerInteractor> storageProvider;
   public final wu.e_2<ExternalPlayerInteractor> settingsProvider;
   public final wu.e_2<MusicPlayerInteractor> permissionProvider;

   public MediaButtonsInteractorFactory(
         ServiceModule module, wu.e_2<PlaybackControlInteractor> fileProvider,
         wu.e_2<LibraryPlayerInteractor> storageProvider,
         wu.e_2<ExternalPlayerInteractor> settingsProvider,
         wu.e_2<MusicPlayerInteractor> permissionProvider) {
      this.fileProvider = fileProvider;
      this.storageProvider = storageProvider;
      this.settingsProvider = settingsProvider;
      this.permissionProvider = permissionProvider;
   }

   /**
    * All four are requested anew per call and passed in that fixed order; a new SyncSources is
    * returned each time.
    */
   @Override
   public final MediaButtonsInteractor get() {
      return new SyncSources((PlaybackController) fileProvider.get(), (LibrarySyncManager) storageProvider.get(),
            (TextFieldComposable) settingsProvider.get(), (PlaybackHost) permissionProvider.get());
   }

}
