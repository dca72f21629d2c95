/*
 * On each subscription, takes the queue's current item and the stored position together. A present
 * item is loaded into the shared playback as the LIBRARY source at that position, then emitted.
 */
package library.sync;

import holders.Holder;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import playable.LibraryTrack;
import queue.PlayQueueItem;

/**
 * Loads the queue's current item as the LIBRARY source at its stored position and emits it;
 * completes empty when the queue is empty.
 */
public final class ResetTask implements Supplier<MaybeSource<PlayQueueItem>> {
    public final LibrarySyncManager manager;

    public ResetTask(LibrarySyncManager manager) {
        this.manager = manager;
    }

    @Override
    public MaybeSource<PlayQueueItem> get() {
        Single<Object> results = manager.observeResults();
        // zip waits for the first value of both Singles; a failure of either fails the whole
        // Maybe.
        return Single.zip(results, manager.observePosition(), (Object holder, Long position) -> {
            PlayQueueItem item = (PlayQueueItem) ((Holder<?>) holder).value;
            if (item != null) {
                // Set before loadSource, so code reached from loading already sees the new current
                // item.
                manager.currentItem = item;
                manager.playback.loadSource(new LibraryTrack(item), PlaybackSource.LIBRARY, position);
            }
            // Wraps even a null item, so the next step can turn an empty queue into an empty
            // Maybe.
            return new Holder<>(item);
        }).flatMapMaybe(holder -> holder.value == null ? Maybe.<PlayQueueItem>empty() : Maybe.just(holder.value));
    }
}
