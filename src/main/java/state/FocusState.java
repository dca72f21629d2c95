package state;

/** Music volume state: the level in the upper 32 bits, the percent of the maximum in the lower 32. */
public final class FocusState {
    public final long value;

    public FocusState(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FocusState && ((FocusState) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
