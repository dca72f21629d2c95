// Stand-in for Compose foundation's SelectionHandleInfo under the tool-invented name: which handle,
// its position (a packed Offset), its anchor and whether it is visible.
package textfield;

public final class HandleInfo {
    public final selection.HandleKind handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public HandleInfo(selection.HandleKind handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
