/*
 * Builds an unmodifiable copy of the source map on the first getMap call and returns that same map
 * on later calls. Because getMap is synchronized, concurrent first calls build the copy only once.
 */
package settings;

import app.api.SettingsAccess;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import storage.SettingsStorage;

public final class LazyMapCache {
    public Object cache;
    public final Object source;

    public LazyMapCache(SettingsAccess source, SettingsStorage cache) {
        this.cache = cache;
        this.source = source;
    }

    public LazyMapCache() {
        this.source = new HashMap();
    }

    public synchronized Map getMap() {
        if (this.cache == null) {
            // Copying before wrapping means entries put into source after this first call never
            // appear in the returned map.
            this.cache = Collections.unmodifiableMap(new HashMap((HashMap) this.source));
        }
        return (Map) this.cache;
    }

}
