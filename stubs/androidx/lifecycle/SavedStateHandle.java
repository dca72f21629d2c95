// Stand-in for androidx.lifecycle.SavedStateHandle: a key-value map handed to view models; the minified
// androidx.lifecycle.j0_2 is the same handle (j0_2 extends it), and createHandle makes one of those.
package androidx.lifecycle;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class SavedStateHandle {
    private final Map<String, Object> values;

    public SavedStateHandle() {
        this(new LinkedHashMap<>());
    }

    public SavedStateHandle(Map<String, Object> initial) {
        values = new LinkedHashMap<>(initial);
    }

    /** Restored values win over the defaults (for a fragment: its arguments). */
    public static j0_2 createHandle(Bundle restored, Bundle defaults) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Bundle bundle : new Bundle[] {defaults, restored}) {
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    map.put(key, bundle.get(key));
                }
            }
        }
        return new j0_2(map);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    public <T> void set(String key, T value) {
        values.put(key, value);
    }
}
