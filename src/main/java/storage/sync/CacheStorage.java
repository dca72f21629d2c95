/*
 * Base for a snapshot backend that keeps synced files in a local cache. It turns sync requests
 * into task sources, and subclasses supply the actual byte reading and writing. Change sets are
 * serialized by ChangeSetSnapshotTask and passed to restoreSnapshot. Downloads run through
 * FileCopyTask into writeFile, and uploads run through CompositionWriteTask and StreamWriter into
 * writeStream. The client gateway and cache index are shared by all these tasks.
 */
package storage.sync;

import app.error.ValidationException;

import app.stream.SizedStream;

import app.sync.e2_2;

import caching.CacheIndex;

import dependencies.Dependencies;

import model.RemoteCatalog;

import reactive.SyncObservable;

import reactive.SyncSource;

import reactive.WriteSource;

import loaders.CatalogLoader;

import result.RemoteMergeOutput;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.storage.StorageInfo;

import completion.TaskSource;

import operators.DelaySource;
import operators.DeferredSource;
import operators.RetrySource;

import gateways.StorageGateway;

import settings.SettingValue;

import backend.SnapshotBackend;

import output.ByteWriteSource;

import schedulers.Scheduler;

import files.FileId;

public abstract class CacheStorage implements SnapshotBackend {

    public final StorageGateway client;
    public final CacheIndex cacheDatabase;

    public CacheStorage(StorageGateway client, CacheIndex cacheDatabase) {
        this.client = client;
        this.cacheDatabase = cacheDatabase;
    }

    @Override
    public final SyncSource createChangeSetTask(RemoteCatalog catalog, RemoteMergeOutput merge) {
        return new TaskSource(new ChangeSetSnapshotTask(catalog, merge, this));
    }

    @Override
    public final WriteSource createWriteSource(Object fileId, StorageInfo info, Object extra, Long size, e2_2 options) {
        // fileId must be a FileId; any other type fails the cast with ClassCastException, as it
        // does in createCopyTask.
        return new ByteWriteSource(new CompositionWriteTask(this, (FileId) fileId, info, extra, size, options));
    }

    @Override
    public final SyncObservable<RemoteCatalog<FileId, SettingValue>> createSnapshotObservable(StorageInfo info) {
        DeferredSource deferred = new DeferredSource<>(new CatalogLoader(this));
        // prepareSnapshot runs at once, when the observable is built, while the CatalogLoader is
        // only wrapped at this point.
        this.prepareSnapshot();
        Scheduler scheduler = Dependencies.scheduler;
        Objects.requireNonNull(TimeUnit.SECONDS, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The load is wrapped in a retry whose delay source uses 20 on the shared scheduler;
        // Math.max keeps that value from going negative.
        DelaySource delay = new DelaySource(Math.max(0L, 20L), scheduler);
        return new RetrySource<>(deferred, delay, null);
    }

    @Override
    public final SyncSource createCopyTask(Object fileId, StorageInfo info, long storageId, e2_2 options) {
        FileCopyTask task = new FileCopyTask(this, (FileId) fileId, info, options, storageId);
        return new TaskSource(task);
    }

    public abstract void writeStream(FileId fileId, OutputStream stream, e2_2 options);

    public abstract void readSnapshot(ByteArrayOutputStream output) throws ValidationException;

    public abstract void prepareSnapshot();

    public abstract void restoreSnapshot(ByteArrayInputStream input, long length) throws Throwable;

    public abstract void writeFile(FileId fileId, InputStream input, SizedStream sized, e2_2 options) throws Throwable;
}
