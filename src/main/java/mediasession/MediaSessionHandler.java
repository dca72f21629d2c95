package mediasession;

import android.content.Context;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;
import app.interactors.LibraryPlayQueue;
import app.widget.WidgetUpdater;
import interactors.MediaBrowserInteractor;
import io.reactivex.rxjava3.disposables.Disposable;
import library.sync.LibrarySyncManager;
import library.sync.PlaybackSource;

/** Owns the player's media session; start() opens it once and makes it active. */
public final class MediaSessionHandler {
    public final Context context;
    public final WidgetUpdater widgetUpdater;
    private MediaSession session;

    public MediaSessionHandler(Context context, WidgetUpdater widgetUpdater) {
        this.context = context;
        this.widgetUpdater = widgetUpdater;
    }

    public synchronized void start() {
        if (session == null) {
            session = new MediaSession(context, "music_player");
            session.setActive(true);
        }
    }

    /** The session's token, which media browser clients connect through. */
    public synchronized MediaSession.Token getSessionToken() {
        start();
        return session.getSessionToken();
    }

    /**
     * The session's controls (lock screen, headset, media browser clients and their pause/resume
     * items) act on the library player as the widget menu does; the session shows its play state.
     * A browsed composition plays its list (all compositions, or the node its media id names) from
     * it, as the library's lists do; shuffle all plays all compositions in shuffled order.
     */
    public synchronized Disposable connect(LibrarySyncManager player, MediaBrowserInteractor library) {
        start();
        session.setCallback(new MediaSession.Callback() {
            private void setPlaying(boolean play) {
                if (play != Boolean.TRUE.equals(player.playback.host.playWhenReady.getValue())) {
                    player.playback.pauseFrom(PlaybackSource.LIBRARY); // toggles
                }
            }

            @Override
            public void onPlay() {
                setPlaying(true);
            }

            @Override
            public void onPause() {
                setPlaying(false);
            }

            @Override
            public void onPlayFromMediaId(String mediaId, android.os.Bundle extras) {
                if ("resume_action_id".equals(mediaId) || "pause_action_id".equals(mediaId)) {
                    setPlaying("resume_action_id".equals(mediaId));
                } else if ("shuffle_all_and_play_action_id".equals(mediaId)) {
                    library.getCompositions().firstOrError().flatMapCompletable(all -> player.results.retry()
                            .andThen(new LibraryPlayQueue(player).startPlaying(-1, all))).subscribe();
                } else if (mediaId.startsWith("composition_id|")) {
                    String[] parts = mediaId.split("\\|", 3); // composition_id|<id>[|<node id>]
                    (parts.length > 2 ? library.getNodeCompositions(parts[2]) : library.getCompositions()).firstOrError()
                            .flatMapCompletable(list -> new LibraryPlayQueue(player).startPlaying(
                                    LibraryPlayQueue.ids(list).indexOf(Long.parseLong(parts[1])), list)).subscribe();
                }
            }

            @Override
            public void onRewind() {
                player.seekBack();
            }

            @Override
            public void onFastForward() {
                player.seekForward();
            }
        }, new Handler(Looper.getMainLooper()));
        return player.playback.host.playWhenReady.subscribe(playing -> session.setPlaybackState(new PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE | PlaybackState.ACTION_PLAY_PAUSE
                        | PlaybackState.ACTION_PLAY_FROM_MEDIA_ID | PlaybackState.ACTION_REWIND | PlaybackState.ACTION_FAST_FORWARD)
                .setState(playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED, PlaybackState.PLAYBACK_POSITION_UNKNOWN, 1f)
                .build()));
    }
}
