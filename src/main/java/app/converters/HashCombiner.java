package app.converters;

/** Step of a generated hashCode: adds a boolean field's hash and multiplies by the next factor. */
public final class HashCombiner {
    private HashCombiner() {}

    public static int combine(int hash, boolean value, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
