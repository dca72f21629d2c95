/*
 * Keeps the context, analytics and a scheduler named for io work in public final fields, each set
 * once at construction.
 */
package storage;

import android.content.Context;
import logging.Analytics;

/** The external storage volumes (StorageModule). */
public final class ExternalStorage {
    public final Context context;
    public final Analytics analytics;
    public final fv.p_2 ioScheduler;

    public ExternalStorage(Context context, Analytics analytics, fv.p_2 ioScheduler) {
        this.context = context;
        this.analytics = analytics;
        this.ioScheduler = ioScheduler;
    }
}
