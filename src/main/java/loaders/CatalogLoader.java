package loaders;

import app.error.ValidationException;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Callable;
import model.RemoteCatalog;
import storage.sync.CacheStorage;
import storage.sync.SnapshotCodec;

/**
 * Reads the storage's snapshot and decodes it. A storage without one yet gives an empty catalog of
 * revision 0, which the engine always writes back.
 */
public final class CatalogLoader implements Callable<RemoteCatalog> {
    public final CacheStorage storage;

    public CatalogLoader(CacheStorage storage) {
        this.storage = storage;
    }

    @Override
    public RemoteCatalog call() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            storage.readSnapshot(out);
        } catch (ValidationException notFound) {
            return new RemoteCatalog(0, 0L, new HashMap(), new HashMap(), new HashMap(), new HashSet());
        }
        return SnapshotCodec.decodeSnapshot(out.toByteArray());
    }
}
