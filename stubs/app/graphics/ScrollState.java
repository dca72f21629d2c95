// Stand-in for Compose foundation's MutatorMutex (DefaultDraggableState's scrollMutex) under the
// tool-invented name app.graphics.ScrollState; no member of it is called (the drag block that would
// take it was dropped by R8).
package app.graphics;

public final class ScrollState {
}
