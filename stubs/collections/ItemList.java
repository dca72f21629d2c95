// Stand-in for kotlinx.collections.immutable's ImmutableList under the tool-invented name
// collections.ItemList (a collections.ReadOnlyList; ReadOnlyList.copyOf makes one).
package collections;

public interface ItemList<E> extends ReadOnlyList<E> {
}
