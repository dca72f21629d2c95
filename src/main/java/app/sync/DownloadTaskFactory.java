package app.sync;

import app.storage.StorageInfo;

/** Fetches key's file from one storage when it is not yet local (a deferred Maybe). */
public final class DownloadTaskFactory implements jv.l_2<io.reactivex.rxjava3.core.MaybeSource<?>> {
    public final TransferManager<?, ?, ?> manager;
    public final StorageInfo storage;
    public final Object key;

    public DownloadTaskFactory(TransferManager<?, ?, ?> manager, StorageInfo storage, Object key) {
        this.manager = manager;
        this.storage = storage;
        this.key = key;
    }

    @Override
    public io.reactivex.rxjava3.core.MaybeSource<?> get() {
        return manager.fetch(storage, key);
    }
}
