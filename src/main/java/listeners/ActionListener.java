package listeners;

import playqueue2.PlayQueueViewHolder;
import ww.Function1;
import ww.Function2;

/**
 * Merged row listener; kind 1: a queue row was clicked, so the callback gets the holder's
 * position (or null) and the item bound to it at click time.
 */
public final class ActionListener implements Function1<Object, Object> {
    public final Function2 callback;
    public final PlayQueueViewHolder holder;
    public final int kind;

    public ActionListener(Function2 callback, PlayQueueViewHolder holder, int kind) {
        this.callback = callback;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composition) {
        return callback.invoke(holder.getPositionOrNull(), holder.playQueueItem);
    }
}
