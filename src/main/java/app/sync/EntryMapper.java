package app.sync;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * For a map of keys to streams: each value a key's stream emits is put into target, and a copy
 * of target (the latest value of every key so far) is emitted.
 */
public final class EntryMapper<K, V> implements jv.j<Object, ObservableSource<Map<K, V>>> {
    public final Map<K, V> target;

    public EntryMapper(Map<K, V> target) {
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<Map<K, V>> apply(Object item) {
        Map.Entry<K, ObservableSource<V>> entry = (Map.Entry<K, ObservableSource<V>>) item;
        return Observable.wrap(entry.getValue()).map(value -> {
            synchronized (target) {
                target.put(entry.getKey(), value);
                return new HashMap<>(target);
            }
        });
    }
}
