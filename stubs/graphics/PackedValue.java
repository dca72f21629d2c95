// Stand-in for Compose's Color value class, boxed, under the tool-invented name graphics.PackedValue:
// the ARGB or colour-space components in the high bits, the colour space id in the low six bits.
package graphics;

public final class PackedValue {
    // The packed form of "no colour".
    public static final long UNSPECIFIED = 16L;

    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedValue && ((PackedValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
