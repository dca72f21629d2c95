/*
 * Move callback given to each row's ItemDelegate. It ignores the Composition it receives and
 * reports the holder's adapter position with the bound queue item.
 */
package playqueue2;

import model.Composition;

import iw.Unit;

import queue.PlayQueueItem;

import ww.Function1;
import ww.Function2;

import xw.Intrinsics;

public final class PlayQueueMoveCallback implements Function1 {
    public final Function2 callback;
    public final PlayQueueViewHolder holder;

    public PlayQueueMoveCallback(Function2 biFunctionCallback, PlayQueueViewHolder playQueueViewHolder) {
        this.callback = biFunctionCallback;
        this.holder = playQueueViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Composition composition = (Composition) obj;
        // The position can be null, and it is passed to the callback unchanged.
        Integer position = this.holder.getPositionOrNull();
        PlayQueueItem playQueueItem = this.holder.playQueueItem;
        if (playQueueItem != null) {
            Function2 biFunctionCallback = this.callback;
            biFunctionCallback.invoke(position, playQueueItem);
            return Unit.INSTANCE;
        }
        // Invoked before the holder is first bound, this throws instead of reporting.
        Intrinsics.throwUninitializedPropertyAccessException("playQueueItem");
        throw null;
    }
}
