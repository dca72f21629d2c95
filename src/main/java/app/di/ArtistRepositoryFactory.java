package app.di;

import app.api.FileApi;
import files.FileId;
import library.sync.PlaylistLoader;
import services.ServiceModule;
import app.sync.SyncEngine;

public class ArtistRepositoryFactory implements wu.e_2 {

   public final wu.e_2<FileApi> artistProvider;
   public final wu.e_2<SyncEngine<FileId, ?, Long>> eventsProvider;

   public ArtistRepositoryFactory(
         ServiceModule module, wu.e_2<FileApi> artistProvider,
         wu.e_2<SyncEngine<FileId, ?, Long>> eventsProvider) {
      this.artistProvider = artistProvider;
      this.eventsProvider = eventsProvider;
   }

   /**
    * Builds a new PlaylistLoader from a FileApi and a raw SyncEngine; the api is requested before
    * the engine on every call.
    */
   @Override
   public final Object get() {
      FileApi api = artistProvider.get();
      SyncEngine engine = eventsProvider.get();
      return new PlaylistLoader(api, engine);
   }

}
