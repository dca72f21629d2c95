// Stand-in for kotlin.reflect.KProperty (minified dx.h_2).
package dx;

public interface h_2<V> extends kotlin.reflect.KProperty<V> {
}
