package playlists;

/** What Room generates for PlaylistDao: its queries run on this database. */
public final class PlaylistDao_Impl implements PlaylistDao {
    public final a9.g0_2 database;

    public PlaylistDao_Impl(a9.g0_2 database) {
        this.database = database;
    }
}
