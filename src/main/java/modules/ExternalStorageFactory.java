/*
 * Supplies an ExternalStorage built from a Context, Analytics and the fv.p_2 value held by
 * ioSchedulerProvider, each taken from its provider on every get(). The StorageModule argument is
 * not stored.
 */
package modules;

import android.content.Context;
import logging.Analytics;
import storage.ExternalStorage;

/** Builds the external storage (was app/di ReleaseNotifierFactory). */
public final class ExternalStorageFactory implements wu.e_2<ExternalStorage> {
    public final wu.e_2<Context> contextProvider;
    public final wu.e_2<Analytics> analyticsProvider;
    public final wu.e_2<fv.p_2> ioSchedulerProvider;

    public ExternalStorageFactory(StorageModule module, wu.e_2<Context> contextProvider,
            wu.e_2<Analytics> analyticsProvider, wu.e_2<fv.p_2> ioSchedulerProvider) {
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override
    public ExternalStorage get() {
        // Arguments are fetched and passed in field order: context, analytics, then the fv.p_2
        // value.
        return new ExternalStorage(contextProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get());
    }
}
