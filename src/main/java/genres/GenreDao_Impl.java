package genres;

/** What Room generates for GenreDao: its queries run on this database. */
public final class GenreDao_Impl implements GenreDao {
    public final a9.g0_2 database;

    public GenreDao_Impl(a9.g0_2 database) {
        this.database = database;
    }
}
