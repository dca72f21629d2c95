/*
 * Hands out the ArtistsDao of the LibraryDatabase its source supplies, reading artistsDao() afresh
 * on every get() call and passing it to wu.d_2.c before returning it.
 */
package app.di;

import artists.ArtistsDao;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import core.AppModule;

public final class AlbumRepositoryFactory
    implements wu.e_2 {

  public final wu.e_2<LibraryDatabase> databaseProvider;

  public AlbumRepositoryFactory(AppModule module,
      wu.e_2<LibraryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    ArtistsDao dao = databaseProvider.get().artistsDao();
    wu.d_2.c(dao);
    return dao;
  }
}
