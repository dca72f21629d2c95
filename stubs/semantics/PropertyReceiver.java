// Stand-in for Compose's SemanticsPropertyReceiver under the tool-invented name; a c3.j0_2.
package semantics;

public interface PropertyReceiver extends c3.j0_2 {
    default void set(PropertyKey key, Object value) {
        set(key.name, value);
    }
}
