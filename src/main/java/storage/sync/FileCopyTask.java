/*
 * Downloads one file into the cache. It builds the same remote path as CompositionWriteTask and
 * opens the file's stream through the gateway API. CacheStorage.writeFile consumes that stream,
 * and the file is then recorded in the cache index under the storage info id and storageId. The
 * emitter completes only after both the write and the record succeed.
 */
package storage.sync;

import app.sync.e2_2;

import reactive.SyncTask;

import ioutil.Streams;

import lifecycle.Sources;

import lifecycle.StreamSource;

import app.storage.StorageInfo;

import completion.TaskSource;

import strings.StringJoiner;

import java.io.InputStream;

import gateways.StorageGateway;

import caching.CacheIndex;

import files.FileId;

import app.stream.SizedStream;

public final class FileCopyTask implements SyncTask {
    public final CacheStorage cache;
    public final FileId fileId;
    public final StorageInfo info;
    public final e2_2 options;
    public final long storageId;

    public FileCopyTask(CacheStorage cache, FileId fileId, StorageInfo info, e2_2 options, long storageId) {
        this.cache = cache;
        this.fileId = fileId;
        this.info = info;
        this.options = options;
        this.storageId = storageId;
    }

    @Override
    public final void run(TaskSource.Emitter emitter) throws Throwable {
        CacheStorage cache = this.cache;
        FileId fileId = this.fileId;
        StorageInfo info = this.info;
        long storageId = this.storageId;
        StorageGateway gateway = cache.client;
        e2_2 options = this.options;

        // Throws NullPointerException here if the cache has no client.
        gateway.getClass();

        String folder = info.folder;
        String name = fileId.getParentPath();
        String path;
        if (folder.length() == 0) {
            path = name;
        } else if (name.length() == 0) {
            path = folder;
        } else {
            path = StringJoiner.join(folder, "/", name);
        }

        SizedStream sizedStream = gateway.api.openStream(path, fileId.getName());
        InputStream stream = sizedStream.stream;

        StreamSource source = new StreamSource(() -> Streams.view(stream));
        // The stream is attached to the emitter before writeFile reads it.
        Sources.attach(emitter, source);

        cache.writeFile(fileId, stream, sizedStream, options);

        CacheIndex cacheDatabase = cache.cacheDatabase;

        // Recording comes after writeFile, so a write that throws leaves no index entry.
        cacheDatabase.store.record(info.id, storageId, fileId);

        emitter.complete();
    }
}
