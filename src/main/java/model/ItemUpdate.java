package model;

/** A catalog item to replace: `before` is the value held now, `after` (= value) the new one. */
public final class ItemUpdate<T> {
    public final T before;
    public final T after;
    public final T value;

    public ItemUpdate(T before, T after) {
        this.before = before;
        this.after = after;
        this.value = after;
    }

    @Override
    public String toString() {
        return "ItemUpdate(" + before + " -> " + after + ")";
    }
}
