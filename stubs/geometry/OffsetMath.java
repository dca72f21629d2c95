// Stand-in for Compose's Offset (boxed value class) under the tool-invented name geometry.OffsetMath;
// packed as a2.d_2 (x float bits high, y low).
package geometry;

public final class OffsetMath {
    public final long packed;

    public OffsetMath(long packed) {
        this.packed = packed;
    }
}
