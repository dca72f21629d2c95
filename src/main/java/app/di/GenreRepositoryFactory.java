/*
 * Wraps the library database, its GenresDao and the LibraryStore in a GenresDaoWrapper, building a
 * fresh wrapper on every get() call.
 */
package app.di;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import core.AppModule;
import genres.GenresDao;
import genres.GenresDaoWrapper;
import app.db.query.LibraryStore;

public final class GenreRepositoryFactory
    implements wu.e_2 {

  public final wu.e_2<LibraryDatabase> databaseProvider;
  public final wu.e_2<GenresDao> genreDaoProvider;
  public final wu.e_2<LibraryStore> compositionProvider;

  public GenreRepositoryFactory(
      AppModule module,
      wu.e_2<LibraryDatabase> databaseProvider,
      wu.e_2<GenresDao> genreDaoProvider,
      wu.e_2<LibraryStore> compositionProvider) {
    this.databaseProvider = databaseProvider;
    this.genreDaoProvider = genreDaoProvider;
    this.compositionProvider = compositionProvider;
  }

  @Override
  public final Object get() {
    // All three sources are resolved at call time, left to right, so the database is requested
    // before the DAO and the store; the compositionProvider field holds the LibraryStore despite
    // its name.
    return new GenresDaoWrapper(
        databaseProvider.get(), genreDaoProvider.get(), compositionProvider.get());
  }
}
