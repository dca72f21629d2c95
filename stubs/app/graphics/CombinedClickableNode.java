// Stand-in for Compose foundation's CombinedClickableNode (unimported in app.graphics): a clickable
// node with an optional long-click callback and haptic feedback on long press.
package app.graphics;

public final class CombinedClickableNode extends ClickableBase {
    public functions.Action<iw.Unit> onLongClick;
    public boolean hapticFeedbackEnabled = true;
}
