// Stand-in for Compose foundation's AnchoredDraggableState under the tool-invented name
// app.gesture.AnchorState: its anchors and its offset (NaN until it is placed at an anchor).
package app.gesture;

public class AnchorState<T> {
    private final AnchorFinder<T> anchors;
    private final float offset;

    public AnchorState(AnchorFinder<T> anchors, float offset) {
        this.anchors = anchors;
        this.offset = offset;
    }

    public float getOffset() {
        return offset;
    }

    public AnchorFinder<T> getAnchors() {
        return anchors;
    }
}
