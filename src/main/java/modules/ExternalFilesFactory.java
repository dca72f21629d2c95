package modules;

import android.content.Context;
import storage.ExternalFiles;
import storage.ExternalStorage;

/** Builds the external files (was app/di SearchIndexFactory). */
public final class ExternalFilesFactory implements wu.e_2<ExternalFiles> {
    public final wu.e_2<Context> contextProvider;
    public final wu.e_2<fv.p_2> ioSchedulerProvider;
    public final wu.e_2<ExternalStorage> externalStorageProvider;

    public ExternalFilesFactory(StorageModule module, wu.e_2<Context> contextProvider,
            wu.e_2<fv.p_2> ioSchedulerProvider, wu.e_2<ExternalStorage> externalStorageProvider) {
        this.contextProvider = contextProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.externalStorageProvider = externalStorageProvider;
    }

    @Override
    public ExternalFiles get() {
        return new ExternalFiles(contextProvider.get(), ioSchedulerProvider.get(), externalStorageProvider.get());
    }
}
