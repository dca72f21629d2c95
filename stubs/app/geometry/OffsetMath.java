// Stand-in for Compose's Offset as a parameter type (onDragStarted: suspend CoroutineScope.(Offset) -> Unit)
// under the tool-invented name app.geometry.OffsetMath; the boxed value itself is app.geometry.Offset.
// Its statics work on packed offsets (x float bits high, y low): multiply = Offset.times(operand),
// projectOnAxis = Offset.copy$default (hands on to a2.d_2.a).
package app.geometry;

public final class OffsetMath {
    private OffsetMath() {
    }

    public static long multiply(float operand, long offset) {
        return OffsetPacker.pack(Offset.x(offset) * operand, Offset.y(offset) * operand);
    }

    public static long projectOnAxis(long offset, float y, int mask) {
        return a2.d_2.a(offset, y, mask);
    }
}
