package app.batch;

/** Looks the key up in a Map value; the result is wrapped so a missing entry can pass a stream. */
public final class KeyLookup implements jv.j {
    public final int kind;
    public final Object key;

    public KeyLookup(int kind, Object key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object apply(Object map) {
        return new common.OptionalValue<>(((java.util.Map) map).get(key));
    }
}
