/*
 * Fills one shared Builder through a chain of Rx reads, then builds the merge context from it.
 * Each map or flatMap waits for the previous emission, so the reads run strictly one after
 * another. The stored tasks are not a step of the chain: build reads them synchronously at the
 * very end.
 */
package app.sync;

import app.storage.StorageInfo;
import backend.SnapshotBackend;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import java.util.Map;
import java.util.function.Function;
import model.LocalCatalog;
import model.PendingItemUpdates;
import model.RemoteCatalog;
import syncengine.SyncCalculator;

/**
 * Reads one storage's merge inputs into a Builder, one step each (StateCacheApply: the remote
 * snapshot, MapApply: the remote files, StateMapApply: the local catalog, StateApplyFunction: the
 * pending item updates), then adds the stored tasks of the storage.
 */
public final class CatalogLoader<K, T, I> {
    /**
     * Looked up once per Builder to find the storage's SnapshotBackend by its row id.
     */
    public final TransferManager.Storages storages;
    public final Function<StorageInfo, LocalCatalog> localReader;
    public final Function<StorageInfo, SingleSource<PendingItemUpdates>> pendingReader;
    public final Function<StorageInfo, transfer.TaskState> taskReader;

    public CatalogLoader(TransferManager.Storages storages, Function<StorageInfo, LocalCatalog> localReader,
            Function<StorageInfo, SingleSource<PendingItemUpdates>> pendingReader, Function<StorageInfo, transfer.TaskState> taskReader) {
        this.storages = storages;
        this.localReader = localReader;
        this.pendingReader = pendingReader;
        this.taskReader = taskReader;
    }

    /**
     * The apply steps fill these fields; build reads whatever they hold at that moment, so load
     * calls it only after the last step.
     */
    public final class Builder {
        public final StorageInfo storage;
        public final SnapshotBackend backend;
        public RemoteCatalog remoteCatalog;
        public Map itemMap;
        public LocalCatalog localCatalog;
        public PendingItemUpdates pendingUpdates;

        public Builder(StorageInfo storage) {
            this.storage = storage;
            // Resolved once here, so the snapshot and the metadata file both come from the same
            // backend.
            this.backend = storages.sourceFor(storage.id);
        }

        public SyncCalculator.MergeContext build() {
            return new SyncCalculator.MergeContext(storage, backend, remoteCatalog, itemMap, localCatalog,
                    taskReader.apply(storage), pendingUpdates);
        }
    }

    /** The merge context of storage, read step by step. */
    public Single<SyncCalculator.MergeContext> load(StorageInfo storage) {
        // The unchecked cast through the raw type fixes the type parameters, so this Builder
        // matches the type each step's result is cast to.
        CatalogLoader<Object, model.CatalogItem, Object>.Builder b = ((CatalogLoader<Object, model.CatalogItem, Object>) (CatalogLoader) this).new Builder(storage);
        // Each step's own result is ignored in favour of b. An error from any read ends the chain,
        // and the Single fails without building a context.
        return Single.wrap(b.backend.createSnapshotObservable(storage)).map(c -> (CatalogLoader<Object, model.CatalogItem, Object>.Builder) new StateCacheApply(b).apply(c))
                .flatMap(x -> Single.wrap(b.backend.getMetadataFile()).map(m -> (CatalogLoader<Object, model.CatalogItem, Object>.Builder) new MapApply(b).apply(m)))
                .map(x -> (CatalogLoader<Object, model.CatalogItem, Object>.Builder) new StateMapApply(b).apply(localReader.apply(storage)))
                .flatMap(x -> Single.wrap(pendingReader.apply(storage)).map(p -> (CatalogLoader<Object, model.CatalogItem, Object>.Builder) new StateApplyFunction(b).apply(p)))
                .map(x -> b.build());
    }
}
