// Stand-in for Compose's PersistentCompositionLocalMap (minified g1.x2_2): the composition locals
// in force at one place of the composition. Immutable; plus() makes a new map.
package g1;

import java.util.HashMap;
import java.util.Map;

public final class x2_2 implements runtime.LocalMap {
    static final x2_2 EMPTY = new x2_2(new HashMap<>());

    private final Map<x4_2<?>, Object> values;

    private x2_2(Map<x4_2<?>, Object> values) {
        this.values = values;
    }

    public x2_2 plus(x4_2<?> local, Object value) {
        HashMap<x4_2<?>, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new x2_2(copy);
    }

    public Object get(x4_2<?> local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
