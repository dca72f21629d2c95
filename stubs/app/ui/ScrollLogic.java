// Stand-in for the onDelta function ((Float) -> Unit) of Compose foundation's DefaultDraggableState,
// under the tool-invented name app.ui.ScrollLogic: scrollBy takes one drag delta.
package app.ui;

public interface ScrollLogic {
    void scrollBy(float delta);
}
