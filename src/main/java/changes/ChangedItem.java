package changes;

/** An item whose value changed under the same key: the value before and after. */
public final class ChangedItem<K, V> {
    public final K key;
    public final V before;
    public final V after;

    public ChangedItem(K key, V before, V after) {
        this.key = key;
        this.before = before;
        this.after = after;
    }
}
