package compositions;

/** DAO of the `artists` table of the library database (LibraryDatabase.artistDao()). */
public interface ArtistDao {
}
