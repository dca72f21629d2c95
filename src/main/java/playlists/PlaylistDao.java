package playlists;

/** DAO of the `play_lists` table of the library database (LibraryDatabase.playlistDao()). */
public interface PlaylistDao {
}
