package syncstate;

/** DAO of the sync records (delete, restore and key change records); its queries are added where their callers are brought in. */
public final class SyncStateDao {
    public final a9.g0_2 database;

    public SyncStateDao(a9.g0_2 database) {
        this.database = database;
    }
}
