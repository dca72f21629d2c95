// Stand-in for androidx.lifecycle.ViewModelStore: keeps view models by key and clears them (onCleared).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ViewModelStore {
    private final Map<String, v0_2> map = new LinkedHashMap<>();

    public final void put(String key, v0_2 viewModel) {
        v0_2 old = map.put(key, viewModel);
        // This stub leaves a model live when it is put again under its own key; ViewModelStore
        // clears whatever value it replaces, even the same instance.
        if (old != null && old != viewModel) {
            old.clear();
        }
    }

    public final v0_2 get(String key) {
        return map.get(key);
    }

    public final void clear() {
        ArrayList<v0_2> models = new ArrayList<>(map.values());
        map.clear();
        for (v0_2 model : models) {
            model.clear();
        }
    }
}
