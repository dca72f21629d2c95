/*
 * Immutable pair of a long key and a TrackInfo value, both fixed at construction.
 */
package app.pair;

public final
class TaggedValue {

    public final TrackInfo value;

    public final long key;

    public
    TaggedValue(long key, TrackInfo aValue) {
        this.key = key;
        value = aValue;
    }
}
