package differs;

/** Tells whether two list items stand for the same entry (their contents may differ). */
public interface ItemComparator<T> {
    boolean areItemsSame(T first, T second);
}
