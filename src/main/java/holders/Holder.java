package holders;

/** Holds a value that may be null, for streams that cannot carry null. */
public final class Holder<T> {
    public final T value;

    public Holder(T value) {
        this.value = value;
    }
}
