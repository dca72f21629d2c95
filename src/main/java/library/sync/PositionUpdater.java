/*
 * Consumer that stores each received Long into its position entry; switchState subscribes one to
 * the host's position when a source is switched away from.
 */
package library.sync;

import io.reactivex.rxjava3.functions.Consumer;

public final class PositionUpdater<T> implements Consumer {
    public PositionUpdater(PlaybackController.PositionEntry positionEntry) {
        this.entry = positionEntry;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        Long l2 = (Long) obj;
        this.entry.position = l2.longValue();
    }

    public final PlaybackController.PositionEntry entry;
}
