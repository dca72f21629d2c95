// Stand-in for Compose's managed values store (minified p1.d_2): m = disposed, n = installed in a
// composition; a() opens it for the values of a new composition.
package p1;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public boolean m;
    public boolean n;
    private final Map<Object, Object> values = new HashMap<>();

    public void a() {
        values.clear();
    }

    public Object get(Object key) {
        return values.get(key);
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }
}
