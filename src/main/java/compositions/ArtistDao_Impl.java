package compositions;

/** What Room generates for ArtistDao: its queries run on this database. */
public final class ArtistDao_Impl implements ArtistDao {
    public final a9.g0_2 database;

    public ArtistDao_Impl(a9.g0_2 database) {
        this.database = database;
    }
}
