package com.github.belnono.musicplayer.ui.player_screen.queue;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import library.sync.LibrarySyncManager;
import queue.PlayQueueItem;

/**
 * The queue screen's presenter: shows the queue's items as the library player reports them and
 * turns the list's drags (swapItems) and swipes (removeItem) into queue changes.
 */
public final class PlayQueuePresenter {
    public final LibrarySyncManager libraryPlayer;
    public final Consumer<List<PlayQueueItem>> view;
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public List<PlayQueueItem> items = new ArrayList<>();
    /** Swaps sent to the saved queue and not yet written. */
    private final java.util.concurrent.atomic.AtomicInteger swapping = new java.util.concurrent.atomic.AtomicInteger();

    public PlayQueuePresenter(LibrarySyncManager libraryPlayer, Consumer<List<PlayQueueItem>> view,
            java.util.function.BiConsumer<PlayQueueItem, Boolean> current, player.PlayerScreenHost.QueueState queueState) {
        this.libraryPlayer = libraryPlayer;
        this.view = view;
        // The queue is read on the database thread; the list takes it on the main thread.
        // While a row is dragged, and until the saved queue has taken its swaps, the list keeps the drag's order.
        subscriptions.add(libraryPlayer.results.observeInfo().observeOn(ev.a_2.a()).subscribe(info -> {
            if (!queueState.isDragging && swapping.get() == 0) {
                items = new ArrayList<>(info.items);
                view.accept(items);
            }
        }));
        // The current row, and whether the library source plays it.
        subscriptions.add(io.reactivex.rxjava3.core.Observable.combineLatest(libraryPlayer.results.observeResults(),
                libraryPlayer.playback.observeState(library.sync.PlaybackSource.LIBRARY), iw.Pair::new)
                .observeOn(ev.a_2.a()).subscribe(pair -> current.accept(pair.first.item,
                        pair.second == state.PlaybackState.Playing.INSTANCE), error -> { }));
    }

    /** Swaps two neighbouring rows on screen at once and in the saved queue. */
    public void swapItems(int from, int to) {
        PlayQueueItem first = items.get(from);
        PlayQueueItem second = items.get(to);
        Collections.swap(items, from, to);
        view.accept(items);
        swapping.incrementAndGet();
        subscriptions.add(libraryPlayer.results.swap(first, second).subscribe(swapping::decrementAndGet, error -> swapping.decrementAndGet()));
    }

    /** Removes the row at position from the queue. */
    public void removeItem(int position) {
        PlayQueueItem item = items.remove(position);
        view.accept(items);
        subscriptions.add(libraryPlayer.removeItems(position, Collections.singletonList(item)).subscribe(() -> { }, error -> { }));
    }

    /** A row was clicked: its item becomes the current one. */
    public void onItemClicked(PlayQueueItem item) {
        subscriptions.add(libraryPlayer.results.setTotal(item.itemId).subscribe(() -> { }, error -> { }));
    }

    public void release() {
        subscriptions.dispose();
    }
}
