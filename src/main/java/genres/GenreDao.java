package genres;

/** DAO of the `genres` table of the library database (LibraryDatabase.genreDao()). */
public interface GenreDao {
}
