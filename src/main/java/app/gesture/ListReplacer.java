package app.gesture;

import app.rx.Mapper;
import app.sync.SyncClient;

import java.util.List;

/**
 * Passes an incoming list, together with remoteVersion, to the SyncClient replacer and returns
 * that result. syncClient must be a SyncClient before apply runs.
 */
public final class ListReplacer implements Mapper {
    public Object syncClient;
    public int remoteVersion;

    @Override // app.rx.Mapper
    public Object apply(Object obj) {
        List list = (List) obj;
        return ((SyncClient) this.syncClient).replacer.replace(this.remoteVersion, list);
    }
}
