// Stand-in for kotlin.reflect.KProperty under the tool-renamed name reflection.DelegatedProperty.
package reflection;

public interface DelegatedProperty<V> extends kotlin.reflect.KProperty<V> {
}
