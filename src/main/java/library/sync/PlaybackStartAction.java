/*
 * Runs when host preparation finishes: marks the host prepared, seeks to startPosition, announces
 * the loaded item when there is one, then decides whether to play.
 */
package library.sync;

import engine.Player;
import event.PlayerEvent;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;
import playable.Playable;
import state.PlaybackState;

public final class PlaybackStartAction implements Action {
    public PlaybackStartAction(PlaybackHost playbackHost) {
        this.host = playbackHost;
    }

    @Override // Action
    public final void run() {
        PlaybackHost playbackHost = this.host;
        fw.b_2<PlaybackState> progressListener = playbackHost.state;
        playbackHost.preparing = false;
        playbackHost.prepared = true;
        Player player = playbackHost.player;
        player.seekTo(playbackHost.startPosition);
        Playable source = playbackHost.source;
        if (source != null) {
            playbackHost.events.onNext(new PlayerEvent.Loaded(source));
        }
        // A start requested during preparation wins. The flag is cleared before start(0) so that
        // start sees a prepared host and the request is served once.
        if (playbackHost.playWhenPrepared) {
            playbackHost.playWhenPrepared = false;
            playbackHost.start(0);
            return;
        }
        // Otherwise playWhenReady decides: true plays, starts progress updates and publishes
        // Playing; false or no value pauses and publishes Paused.
        if (Intrinsics.areEqual(playbackHost.playWhenReady.getValue(), true)) {
            player.play();
            playbackHost.startUpdates();
            progressListener.onNext(PlaybackState.Playing.INSTANCE);
        } else {
            player.pause();
            progressListener.onNext(PlaybackState.Paused.INSTANCE);
        }
    }

    public final PlaybackHost host;
}
