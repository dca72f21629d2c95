/*
 * Builds a new PlaylistLoader on every get() call from the FileApi and the sync engine keyed by
 * FileId.
 */
package modules;

import app.api.FileApi;
import app.sync.SyncEngine;
import files.FileId;
import library.sync.PlaylistLoader;
import services.ServiceModule;

public final class LibrarySyncInteractorFactory implements wu.e_2 {

   /**
    * Supplies the FileApi, passed first to PlaylistLoader.
    */
   public final wu.e_2<FileApi> artistProvider;
   /**
    * Supplies the sync engine, passed second; the local in get() holds it with the raw type.
    */
   public final wu.e_2<SyncEngine<FileId, ?, Long>> eventsProvider;

   public LibrarySyncInteractorFactory(
         ServiceModule module, wu.e_2<FileApi> artistProvider,
         wu.e_2<SyncEngine<FileId, ?, Long>> eventsProvider) {
      this.artistProvider = artistProvider;
      this.eventsProvider = eventsProvider;
   }

   @Override
   public final Object get() {
      FileApi api = artistProvider.get();
      SyncEngine engine = eventsProvider.get();
      return new PlaylistLoader(api, engine);
   }

}
