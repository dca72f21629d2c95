// Stand-in for androidx.collection.ArrayMap (minified u.a_2): a java.util.Map.
package u;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
    public a_2() {
    }
}
