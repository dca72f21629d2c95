package storage;

import android.content.Context;

/** Files opened from outside the library (StorageModule). */
public final class ExternalFiles {
    public final Context context;
    public final fv.p_2 ioScheduler;
    public final ExternalStorage externalStorage;

    public ExternalFiles(Context context, fv.p_2 ioScheduler, ExternalStorage externalStorage) {
        this.context = context;
        this.ioScheduler = ioScheduler;
        this.externalStorage = externalStorage;
    }
}
