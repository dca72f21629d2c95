// Stand-in for kotlin.collections.EmptyMap (minified jw.y_2, l = INSTANCE); also jw.EmptyMap.
package jw;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Lacks Kotlin's readResolve, so deserializing makes a copy, not l.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class y_2 extends AbstractMap implements EmptyMap, java.io.Serializable {
    public static final y_2 l = new y_2();

    private y_2() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
