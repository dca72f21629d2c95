package folders;

/** What Room generates for FolderDao: its queries run on this database. */
public final class FolderDao_Impl implements FolderDao {
    public final a9.g0_2 database;

    public FolderDao_Impl(a9.g0_2 database) {
        this.database = database;
    }
}
