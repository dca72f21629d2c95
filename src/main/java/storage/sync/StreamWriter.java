/*
 * Callback that CompositionWriteTask hands to the gateway's export. Applied to an OutputStream, it
 * attaches that stream to the write sink and lets CacheStorage.writeStream fill it for the stored
 * file key and options, then returns Unit.
 */
package storage.sync;

import app.sync.e2_2;

import ioutil.Streams;

import iw.Unit;

import java.io.OutputStream;

import lifecycle.StreamSource;

import lifecycle.Sources;

import output.ByteWriteSource;

import functions.DrawFunction;

import files.FileId;

public final class StreamWriter implements DrawFunction {
    public final ByteWriteSource.Sink source;
    public final CacheStorage cacheHandler;
    public final FileId key;
    public final e2_2 options;

    public StreamWriter(ByteWriteSource.Sink source, CacheStorage cacheHandler, FileId key, e2_2 options) {
        this.source = source;
        this.cacheHandler = cacheHandler;
        this.key = key;
        this.options = options;
    }

    @Override
    public final Object apply(Object param) {
        // The argument must be an OutputStream; any other type fails the cast.
        OutputStream stream = (OutputStream) param;
        StreamSource source = new StreamSource(() -> Streams.view(stream));
        Sources.attach(this.source, source);
        this.cacheHandler.writeStream(this.key, stream, this.options);
        return Unit.INSTANCE;
    }
}
