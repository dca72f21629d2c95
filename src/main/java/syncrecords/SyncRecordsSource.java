package syncrecords;

/** The delete, restore and key change records of the file sync database; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class SyncRecordsSource extends caching.CacheIndex {
    public final syncstate.SyncStateDao syncRecordsDao;

    public SyncRecordsSource(syncstate.SyncStateDao syncRecordsDao) {
        super(syncRecordsDao);
        this.syncRecordsDao = syncRecordsDao;
    }
}
