/*
 * Gathers several unrelated callbacks in one class: two empty no-argument methods, an accumulator
 * merge, a Map-to-entries transform, and a static describe helper.
 */
package app.batch;

import app.sync.EntryMapper;

import fv.l_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jv.b_2;
import jv.j;

import jw.y_2;

import s4.n1_2;

public class MapEntryCollector implements b_2, j, n1_2 {

    @Override
    public void a() {
    }

    /**
     * Anonymous classes have an empty simple name, so their full name is used instead. The
     * identity hash is printed as zero-padded hex of at least seven digits; for example, a hash of
     * 255 gives Foo@00000ff.
     */
    public static final String describe(Object obj) {
        String className = obj.getClass().isAnonymousClass() ?
                obj.getClass().getName() :
                obj.getClass().getSimpleName();
        return className + '@'
                + String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1));
    }

    @Override
    public void b() {
    }

    @Override
    public void accept(Object accumulator, Object item) {
        ((ArrayList) (List) accumulator).addAll((Collection) item);
    }

    @Override
    public Object apply(Object source) {
        Map<?, ?> map = (Map<?, ?>) source;
        // An empty map returns early, before any target map is allocated.
        if (map.isEmpty()) {
            return l_2.p(y_2.l);
        }
        // The target is presized to the entry count and is shared by the EntryMapper for every
        // entry.
        Map<Object, Object> target = new HashMap<>(map.size());
        return l_2.n((Iterable<?>) map.entrySet()).l(new EntryMapper<>(target), Integer.MAX_VALUE);
    }
}
