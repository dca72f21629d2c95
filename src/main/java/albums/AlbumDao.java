package albums;

/** DAO of the `albums` table of the library database (LibraryDatabase.albumDao()). */
public interface AlbumDao {
}
