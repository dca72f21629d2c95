// Stand-in for Compose foundation's ScrollingLogic (the scroll logic a ScrollableNode drives; its
// singleAxisOffset reads the orientation) under the tool-invented name app.gesture.PointerInputNode.
package app.gesture;

public final class PointerInputNode {
    public final Orientation orientation;

    public PointerInputNode(Orientation orientation) {
        this.orientation = orientation;
    }
}
