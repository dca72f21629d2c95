// Stand-in for Compose foundation's DraggableState (minified e0.m1_2): the drag deltas, in pixels
// along the drag axis, go to dispatchRawDelta.
package e0;

public interface m1_2 {
    void dispatchRawDelta(float delta);
}
