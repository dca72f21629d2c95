package modules;

import app.di.StorageHelperFactory;

/**
 * AppComponent's name for StorageHelperFactory: kind 0 (storage module, settings) builds the
 * FileSource, kind 1 (sync module, context) the sync context.
 */
public final class FileSourceFactory extends StorageHelperFactory {
    public FileSourceFactory(Object module, wu.e_2 delegateProvider, int kind) {
        super(module, delegateProvider, kind);
    }
}
