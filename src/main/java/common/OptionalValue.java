package common;

import java.util.Objects;

/** A value that may be absent, for streams that cannot carry null. */
public final class OptionalValue<T> {
    public final T value;

    public OptionalValue(T value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OptionalValue && Objects.equals(value, ((OptionalValue<?>) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
