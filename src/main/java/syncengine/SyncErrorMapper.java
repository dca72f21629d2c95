package syncengine;

/** Maps sync failures to their reasons; app.sync2.SyncErrorClassifier is the one the graph builds (app.sync.SyncErrorMapper). */
public interface SyncErrorMapper {
}
