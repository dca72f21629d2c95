package model;

/** A key change record that a newer record replaced, with the key the new record leads to. */
public final class ReplacedChange<K> {
    public final KeyChangeRecord<K> record;
    public final K nextKey;

    public ReplacedChange(KeyChangeRecord<K> record, K nextKey) {
        this.record = record;
        this.nextKey = nextKey;
    }

    @Override
    public String toString() {
        return "Replaced(" + record + " -> " + nextKey + ")";
    }
}
