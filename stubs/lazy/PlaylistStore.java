// Stand-in for Compose foundation's LazyListState under the tool-invented name lazy.PlaylistStore
// (a k0.q0_2); scrollToItem makes index the first visible item, offset pixels into it.
package lazy;

public final class PlaylistStore extends k0.q0_2 {
    public PlaylistStore(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    public void scrollToItem(int index, int offset) {
        update(index, offset, i());
    }
}
