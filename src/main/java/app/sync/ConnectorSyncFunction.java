package app.sync;

import app.storage.StorageInfo;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function2;

/**
 * Asks the storages in turn for key's file (through fetcher, which gives a Single that fails with
 * NoSuchElementException when a storage lacks it); the first that has it wins.
 */
public final class ConnectorSyncFunction<K, T, I> implements jv.j<List<StorageInfo>, io.reactivex.rxjava3.core.SingleSource<?>> {
    public final TransferManager<K, T, I> manager;
    public final Object key;
    public final Function2 fetcher;

    public ConnectorSyncFunction(TransferManager<K, T, I> manager, Object key, Function2 fetcher) {
        this.manager = manager;
        this.key = key;
        this.fetcher = fetcher;
    }

    @Override
    public io.reactivex.rxjava3.core.SingleSource<?> apply(List<StorageInfo> storages) {
        return from(storages, 0);
    }

    private io.reactivex.rxjava3.core.Single<Object> from(List<StorageInfo> storages, int index) {
        if (index >= storages.size()) {
            return io.reactivex.rxjava3.core.Single.error(new NoSuchElementException("no storage has " + key));
        }
        return io.reactivex.rxjava3.core.Single.defer(() -> (io.reactivex.rxjava3.core.SingleSource<Object>) fetcher.invoke(key, storages.get(index)))
                .onErrorResumeNext(e -> e instanceof NoSuchElementException ? from(storages, index + 1) : io.reactivex.rxjava3.core.Single.error(e));
    }
}
