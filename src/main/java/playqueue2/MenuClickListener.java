/*
 * Forwards a click on a queue row's menu button to a callback, passing the clicked view and the
 * row's currently bound PlayQueueItem.
 */
package playqueue2;

import android.view.View;

import ww.Function2;

import xw.Intrinsics;

import queue.PlayQueueItem;

public final class MenuClickListener implements View.OnClickListener {
    public final Function2 callback;
    public final PlayQueueViewHolder holder;

    public MenuClickListener(Function2 biFunctionCallback, PlayQueueViewHolder playQueueViewHolder) {
        this.callback = biFunctionCallback;
        this.holder = playQueueViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The item is read at click time, so a holder rebound to another row reports its latest
        // item.
        PlayQueueItem playQueueItem = this.holder.playQueueItem;
        if (playQueueItem != null) {
            Function2 biFunctionCallback = this.callback;
            biFunctionCallback.invoke(view, playQueueItem);
        } else {
            // A click before the holder is first bound throws; the throw null only marks the path
            // as not returning.
            Intrinsics.throwUninitializedPropertyAccessException("playQueueItem");
            throw null;
        }
    }
}
