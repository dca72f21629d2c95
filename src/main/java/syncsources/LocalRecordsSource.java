package syncsources;

/** The local sync task store (app.sync2.SyncDatabaseGateway over the file sync database). */
public interface LocalRecordsSource<K> {
}
