// Stand-in for Compose foundation's DragEvent.DragDelta under the tool-invented name app.gesture.DragEvent:
// position is the drag delta (a packed Offset: x float bits high, y low); reversed flips its sign.
package app.gesture;

public final class DragEvent {
    public final long position;
    public final boolean reversed;

    public DragEvent(long position, boolean reversed) {
        this.position = position;
        this.reversed = reversed;
    }
}
