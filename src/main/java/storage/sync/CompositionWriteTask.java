/*
 * Uploads one cached file. It builds the remote folder path from the storage folder and the file's
 * parent path. It then asks the gateway API to export under the file's name, with a StreamWriter
 * that fills the output through CacheStorage.writeStream. Whatever the export returns is written
 * to the sink.
 */
package storage.sync;

import app.error.DetailedException;

import app.sync.e2_2;

import reactive.WriteAction;

import diskspace.StorageFullException;

import java.io.IOException;

import app.storage.StorageInfo;

import gateways.StorageGateway;

import strings.StringJoiner;

import output.ByteWriteSource;

import files.FileId;

public final class CompositionWriteTask implements WriteAction {
    public final CacheStorage cache;
    public final FileId fileId;
    public final StorageInfo info;
    public final Object extra;
    public final Long expectedLength;
    public final e2_2 options;

    public CompositionWriteTask(CacheStorage cache, FileId fileId, StorageInfo info, Object extra, Long expectedLength, e2_2 options) {
        this.cache = cache;
        this.fileId = fileId;
        this.info = info;
        this.extra = extra;
        this.expectedLength = expectedLength;
        this.options = options;
    }

    @Override
    public final void run(ByteWriteSource.Sink sink) throws DetailedException, StorageFullException, IOException {
        CacheStorage cache = this.cache;
        StorageGateway gateway = cache.client;
        FileId fileId = this.fileId;
        e2_2 syncOptions = options;

        StreamWriter writer = new StreamWriter(sink, cache, fileId, syncOptions);

        StorageInfo storageInfo = info;
        // Throws NullPointerException here if the cache has no client.
        gateway.getClass();

        String folder = storageInfo.folder;
        String name = fileId.getParentPath();
        String path;
        // An empty folder gives the parent path alone, and an empty parent gives the folder alone;
        // otherwise the two are joined with "/" between them. For example, folder "" with parent
        // "Rock" gives "Rock", and both empty gives "".
        if (folder.length() == 0) {
            path = name;
        } else if (name.length() == 0) {
            path = folder;
        } else {
            path = StringJoiner.join(folder, "/", name);
        }

        Object writerSession = gateway.api.exportToUri(path, fileId.getName(), extra, expectedLength, writer);
        sink.write(writerSession);
    }
}
