package predicates;

/**
 * Tests one item of a list.
 */
public interface ItemPredicate<T> {
    boolean apply(T item);
}
