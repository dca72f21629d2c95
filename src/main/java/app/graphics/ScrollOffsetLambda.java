/*
 * Placement block that places a child placeable shifted against the node's scroll value, on the x
 * axis, or on the y axis when the node's A flag is set.
 */
package app.graphics;

public final class ScrollOffsetLambda implements ww.l_2 {
  public final ScrollLayoutNode node;

  public final s2.g1_2 placeable;

  public final int maxOffset;

  public ScrollOffsetLambda(ScrollLayoutNode node, int maxOffset, s2.g1_2 placeable) {
    this.node = node;
    this.maxOffset = maxOffset;
    this.placeable = placeable;
  }

  @Override
  public final Object b(Object p0) {
    s2.g1_2.a_2 scope = (s2.g1_2.a_2) p0;
    var state = node;
    int value = state.z.a.i();
    if (value < 0) value = 0;
    int max = maxOffset;
    // The value is clamped to 0..maxOffset and negated: 150 with maxOffset 100 gives -100, and -5
    // gives 0.
    int dispatch = -(value > max ? max : value);
    boolean reverse = state.A;
    int offsetX = reverse ? 0 : dispatch;
    int offsetY = !reverse ? 0 : dispatch;
    var pArrangemen = placeable;
    // The scope's l flag is true only for the duration of this placement call.
    scope.l = true;
    s2.g1_2.a_2.z(scope, pArrangemen, offsetX, offsetY);
    iw.z_2 unit = iw.z_2.a;
    scope.l = false;
    return iw.z_2.a;
  }
}
