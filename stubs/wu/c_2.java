// Stand-in for Dagger's MapProviderFactory (minified wu.c_2): a provider of a fixed map of providers
// (field a = the contributing map); its nested a_2 is the Builder (a = put).
package wu;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2<K, V> implements e_2<Map<K, Provider<V>>> {
    public final Map<K, Provider<V>> a;

    public c_2(Map<K, Provider<V>> map) {
        this.a = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    @Override
    public Map<K, Provider<V>> get() {
        return a;
    }

    public static final class a_2<K, V> {
        public final LinkedHashMap<K, Provider<V>> a = new LinkedHashMap<>();

        public a_2<K, V> a(K key, Provider<V> provider) {
            if (key == null || provider == null) {
                throw new NullPointerException("key/provider");
            }
            a.put(key, provider);
            return this;
        }
    }
}
