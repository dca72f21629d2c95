// Stand-in for Compose's Offset under the tool-invented name app.geometry.Offset: boxed packedValue
// (x float bits high, y low); x and y read a packed value. Hands on to a2.d_2.
package app.geometry;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float x(long packed) {
        return a2.d_2.x(packed);
    }

    public static float y(long packed) {
        return a2.d_2.y(packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Offset && ((Offset) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
