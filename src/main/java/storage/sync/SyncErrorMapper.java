package storage.sync;

/** Maps an error of a sync step to the error reported for it. */
public interface SyncErrorMapper extends ww.l_2<Throwable, Throwable> {
}
