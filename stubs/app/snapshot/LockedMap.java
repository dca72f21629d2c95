// Stand-in for Compose ui-text's TypefaceRequestCache under the tool-invented name app.snapshot.LockedMap:
// lock guards map (resultCache, an LruCache of 16 typeface requests and their results).
package app.snapshot;

import app.collections.PersistentMap;
import app.concurrency.MonitorLock;

public final class LockedMap {
    public final MonitorLock lock = new MonitorLock();
    public final PersistentMap<Entry, Update> map = new PersistentMap<>(16);
}
