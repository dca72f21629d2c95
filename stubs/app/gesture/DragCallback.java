// Stand-in for Compose foundation's DragScope under the tool-invented name app.gesture.DragCallback:
// onDrag = dragBy(pixels), one drag delta.
package app.gesture;

public interface DragCallback {
    void onDrag(float delta);
}
