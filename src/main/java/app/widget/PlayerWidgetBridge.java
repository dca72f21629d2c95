/*
 * Combines the latest results state, queue info and playWhenReady flag; each new value of any one
 * of them rewrites the widgets' queue, track and status. Errors go to RxJavaPlugins.onError, and
 * the returned Disposable ends the link.
 */
package app.widget;

import java.util.ArrayList;
import java.util.List;

import app.data.LibraryRepository;
import app.model.Track;
import app.playback.PlayerState;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import library.sync.LibrarySyncManager;
import queue.PlayQueueItem;

/** Publishes the player's current track, play state and queue into the state the widgets observe. */
public final class PlayerWidgetBridge {
    private PlayerWidgetBridge() {
    }

    public static Disposable connect(LibrarySyncManager player, LibraryRepository widgets) {
        return Observable.combineLatest(Observable.wrap(player.results.observeResults()), Observable.wrap(player.results.observeInfo()),
                player.playback.host.playWhenReady, (state, info, playing) -> {
                    PlayQueueItem current = state.item;
                    List<Track> queue = new ArrayList<>();
                    // Ends as the position of the last item whose itemId matches the current item,
                    // or -1; for itemIds 7, 9, 12 and current 9 it is 1.
                    int index = -1;
                    for (PlayQueueItem item : info.items) {
                        if (current != null && item.itemId == current.itemId) {
                            index = queue.size();
                        }
                        queue.add(new Track(item.id, item.title, item.artist));
                    }
                    widgets.queue.setQueue(queue, index);
                    // With no current item, the previous track stays set and the status becomes
                    // STOPPED.
                    if (current != null) {
                        widgets.player.setTrack(new Track(current.id, current.title, current.artist));
                    }
                    widgets.player.setStatus(current == null ? PlayerState.STOPPED : playing ? PlayerState.PLAYING : PlayerState.PAUSED);
                    return current != null;
                }).subscribe(shown -> { }, io.reactivex.rxjava3.plugins.RxJavaPlugins::onError);
    }
}
