package albums;

/** What Room generates for AlbumDao: its queries run on this database. */
public final class AlbumDao_Impl implements AlbumDao {
    public final a9.g0_2 database;

    public AlbumDao_Impl(a9.g0_2 database) {
        this.database = database;
    }
}
