package mediasession;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;
import app.image2.CoverLoader;
import app.media.source.ContentSource;
import app.interactors.LibraryPlayQueue;
import app.widget.WidgetUpdater;
import interactors.MediaBrowserInteractor;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.Optional;
import library.sync.LibrarySyncManager;
import library.sync.PlaybackSource;
import queue.PlayQueueItem;
import repositories.SettingsRepository;
import settings.DisplaySettingsInteractor;

/** Owns the player's media session; start() opens it once and makes it active. */
public final class MediaSessionHandler {
    public final Context context;
    public final WidgetUpdater widgetUpdater;
    public final CoverLoader coverLoader;
    private MediaSession session;

    public MediaSessionHandler(Context context, WidgetUpdater widgetUpdater, CoverLoader coverLoader) {
        this.context = context;
        this.widgetUpdater = widgetUpdater;
        this.coverLoader = coverLoader;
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
     * items) play and pause the current source (the library player as the widget menu does, or an
     * external file while it is current); the session shows its play state.
     * A browsed composition plays its list (all compositions, or the node its media id names) from
     * it, as the library's lists do; shuffle all plays all compositions in shuffled order. The session's metadata follows the
     * current composition, or the external file while it is current.
     */
    public synchronized Disposable connect(LibrarySyncManager player, MediaBrowserInteractor library) {
        start();
        session.setCallback(new MediaSession.Callback() {
            private void setPlaying(boolean play) {
                if (play != Boolean.TRUE.equals(player.playback.host.playWhenReady.getValue())) {
                    PlaybackSource current = player.playback.currentState;
                    player.playback.pauseFrom(current != null ? current : PlaybackSource.LIBRARY); // toggles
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
        return new CompositeDisposable(player.playback.host.playWhenReady.subscribe(playing -> session.setPlaybackState(new PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE | PlaybackState.ACTION_PLAY_PAUSE
                        | PlaybackState.ACTION_PLAY_FROM_MEDIA_ID | PlaybackState.ACTION_REWIND | PlaybackState.ACTION_FAST_FORWARD)
                .setState(playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED, PlaybackState.PLAYBACK_POSITION_UNKNOWN, 1f)
                .build())), metadata(player, library.settings).subscribe(session::setMetadata, logging.Logger::log));
    }

    /**
     * The current composition's title, artist, album and duration for the lock screen and the controllers, with its cover
     * while the display settings show covers and covers on the lock screen (empty with an empty queue); the name of an
     * external file while it is the current source.
     */
    private Observable<MediaMetadata> metadata(LibrarySyncManager player, SettingsRepository settings) {
        Observable<Boolean> covers = Observable.combineLatest(settings.observeDisplaySettingEnabled(DisplaySettingsInteractor.COVERS),
                settings.observeDisplaySettingEnabled(DisplaySettingsInteractor.COVERS_ON_LOCK_SCREEN), (on, onLockScreen) -> on && onLockScreen);
        Observable<MediaMetadata> library = Observable.combineLatest(Observable.wrap(player.results.observeResults()).map(state -> Optional.ofNullable(state.item)),
                covers, iw.Pair::new).distinctUntilChanged(pair -> java.util.Arrays.asList(pair.second, pair.first.map(item -> java.util.Arrays.asList( // what the metadata is made of
                        item.id, item.title, item.artist, item.album, item.duration, item.coverModifyTime)).orElse(null))).switchMapSingle(pair -> {
                    MediaMetadata.Builder builder = new MediaMetadata.Builder();
                    PlayQueueItem item = pair.first.orElse(null);
                    if (item == null) {
                        return Single.just(builder.build());
                    }
                    builder.putString(MediaMetadata.METADATA_KEY_MEDIA_ID, String.valueOf(item.id))
                            .putString(MediaMetadata.METADATA_KEY_TITLE, item.title)
                            .putString(MediaMetadata.METADATA_KEY_ARTIST, item.artist)
                            .putString(MediaMetadata.METADATA_KEY_ALBUM, item.album)
                            .putLong(MediaMetadata.METADATA_KEY_DURATION, item.duration);
                    MediaMetadata withoutCover = builder.build();
                    return pair.second ? coverLoader.loadCover(item.id).onErrorComplete()
                            .map(cover -> builder.putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, cover).build())
                            .defaultIfEmpty(withoutCover) : Single.just(withoutCover);
                });
        // While a file another app opened is the current source, the session names that file, as its screen does.
        return Observable.combineLatest(library, player.playback.stateSubject, player.playback.host.sourceSubject, (queued, current, playing) ->
                current.value == PlaybackSource.EXTERNAL && playing.value != null && playing.value.getMediaItem() instanceof ContentSource
                        ? new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE,
                                ((ContentSource) playing.value.getMediaItem()).uri.getLastPathSegment()).build() : queued);
    }
}
