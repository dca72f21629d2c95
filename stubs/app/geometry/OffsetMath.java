// Stand-in for Compose's Offset as a parameter type (onDragStarted: suspend CoroutineScope.(Offset) -> Unit)
// under the tool-invented name app.geometry.OffsetMath; the boxed value itself is app.geometry.Offset.
package app.geometry;

public final class OffsetMath {
    private OffsetMath() {
    }
}
