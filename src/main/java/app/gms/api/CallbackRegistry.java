package app.gms.api;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The callbacks of one LifecycleHostFragment by key, its latest stage (1-5) and saved state. */
public final class CallbackRegistry {
    @SuppressWarnings("rawtypes")
    public final Map callbacks = new ConcurrentHashMap();
    public int state;
    public Bundle savedState;

    /** Adds a callback and brings it up to the stage the host has reached. */
    @SuppressWarnings("unchecked")
    public void add(String key, HostCallback callback) {
        if (callbacks.putIfAbsent(key, callback) != null) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + key + " already added");
        }
        if (state > 0) {
            callback.onCreate(savedState != null ? savedState.getBundle(key) : null);
        }
        if (state >= 2 && state < 4) {
            callback.onStart();
        }
        if (state == 3) {
            callback.onResume();
        }
    }
}
