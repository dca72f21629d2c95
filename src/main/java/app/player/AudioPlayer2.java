/*
 * Drives one Android MediaPlayer through the Playback interface. prepareSource resets the per-item
 * fields and builds the preparation from PrepareBinding followed by StartRunnable. Its fallback
 * reports an I/O failure on a content item with no persisted read grant as UriPermissionException.
 * play, pause, seekTo and stop then act on the prepared player, with each MediaPlayer call
 * synchronized on the player object. An equalizer effect is attached to the audio session on play
 * and detached on pause and release. While playing, a monitor polls the position and reports
 * Completed through state, guarded by ended so it is reported only once until ended is cleared.
 */
package app.player;

import android.content.Context;
import android.content.UriPermission;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Analytics;
import audio.StereoVolume;
import audio.equalizer.EqualizerEffect;
import audio.equalizer.EqualizerSelector;
import event.PlayerEvent;
import logging.Logger;
import media.MediaItem;
import media.PlaybackException;
import media.UnknownPlayerErrorException;
import media.UnsupportedMediaException;
import media.UriPermissionException;
import app.media.source.ContentSource;
import sv.f0_2;
import sv.k0_2;
import sv.l0_2;

public final class AudioPlayer2 implements Playback {

    public final Context context;
    public final fv.p_2 scheduler;
    public final EqualizerSelector audioSession;
    public final Analytics analytics;
    public final Logger logger;
    public final fw.c_2<PlayerEvent> state;
    public final MediaPlayer player;
    public final DataSourceBinder dataSourceBinder;
    /**
     * Handle of the end-of-track poll built by startMonitor; null when none is running, and
     * cancelMonitor sets it back to null.
     */
    public nv.m_2 monitor;
    public MediaItem source;
    /**
     * Seek target recorded by seekTo while the player is not yet prepared; prepareSource resets it
     * to null for each new item.
     */
    public Long position;
    /**
     * Cleared when a preparation is subscribed, on release and by OnErrorHandler; seekTo and play
     * touch the MediaPlayer only while it is true.
     */
    public boolean prepared;
    /**
     * Whether this object treats itself as playing; it can differ from MediaPlayer.isPlaying(),
     * for example after the track ends, and seekTo relies on that difference to restart playback.
     */
    public boolean playing;
    /**
     * Error from an earlier attempt on the same item, passed in by prepareSource; only an
     * UnsupportedMediaException here changes what the fallback reports.
     */
    public Exception error;
    /**
     * Master gain that applyVolume multiplies into leftVolume and rightVolume.
     */
    public float volume;
    public float leftVolume;
    public float rightVolume;

    /**
     * Set by NearEndConsumer when it reports Completed, and its compareAndSet keeps a later tick
     * from reporting again; seekTo and prepareSource clear it.
     */
    public final AtomicBoolean ended;

    /**
     * The MediaPlayer is created once and reused for every item. All three gains start at 1.0, so
     * the first applyVolume leaves the output unchanged.
     */
    public AudioPlayer2(Context c, fv.p_2 s, EqualizerSelector as, Analytics ad, Logger l) {
        this.context = c;
        this.scheduler = s;
        this.audioSession = as;
        this.analytics = ad;
        this.logger = l;
        this.state = new fw.c_2<>();
        MediaPlayer mp = new MediaPlayer();
        mp.setOnCompletionListener(new CompletionListener(this));
        mp.setOnErrorListener(new ErrorListener(this));
        this.player = mp;
        this.dataSourceBinder = new DataSourceBinder(c);
        this.volume = 1.0F;
        this.leftVolume = 1.0F;
        this.rightVolume = 1.0F;
        this.ended = new AtomicBoolean(false);
    }

    /**
     * Chooses the exception from the extra code alone. MEDIA_ERROR_UNSUPPORTED and
     * MEDIA_ERROR_MALFORMED give UnsupportedMediaException, which PlaylistPlayer.shouldRetry
     * accepts. Any other pair keeps both codes in the message, e.g. what 1, extra 5 gives "unknown
     * media player error, what: 1, extra: 5".
     */
    public static Exception createError(int what, int extra) {
        if (extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED || extra == MediaPlayer.MEDIA_ERROR_MALFORMED) {
            return new UnsupportedMediaException();
        } else {
            return new UnknownPlayerErrorException("unknown media player error, what: " + what + ", extra: " + extra);
        }
    }

    /**
     * The monitor is cancelled first so no poll reaches the released MediaPlayer. Clearing
     * prepared and source makes a later seekTo neither seek nor record a position. The equalizer
     * is detached before the session goes away, and since the final MediaPlayer cannot be used
     * after release, this object cannot play again.
     */
    @Override
    public final void release() {
        synchronized (this.player) {
            cancelMonitor();
            this.prepared = false;
            this.source = null;
            EqualizerSelector selector = this.audioSession;
            EqualizerEffect effect = selector.effect;
            if (effect != null) {
                effect.detach(selector.audioSessionId);
            }
            this.player.release();
        }
    }

    /**
     * Does nothing unless playing; the monitor is stopped before pausing so no further positions
     * are read while paused.
     */
    @Override
    public final void pause() {
        if (!playing) {
            return;
        }
        cancelMonitor();
        pausePlayback();
        this.playing = false;
    }

    /**
     * Pauses only if the MediaPlayer reports playing, and detaches the equalizer in the same
     * locked step. Every exception, such as IllegalStateException from a released player, is
     * swallowed, so pause and stop never see it.
     */
    public final void pausePlayback() {
        try {
            synchronized (player) {
                if (player.isPlaying()) {
                    player.pause();
                    EqualizerSelector selector = audioSession;
                    EqualizerEffect effect = selector.effect;
                    if (effect != null) {
                        effect.detach(selector.audioSessionId);
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public final void setVolume2(float volume) {
        this.volume = volume;
        applyVolume();
    }

    @Override
    public final void setVolumes(StereoVolume channels) {
        this.leftVolume = channels.left;
        this.rightVolume = channels.right;
        applyVolume();
    }

    @Override
    public final void setLooping(boolean looping) {
    }

    /**
     * Combines master and channel gains, e.g. volume 0.5 with left 1.0 and right 0.8 gives
     * setVolume(0.5, 0.4). A rejected call is ignored, but the fields keep their values, so the
     * next setVolume2 or setVolumes applies them again.
     */
    public final void applyVolume() {
        float left = volume * leftVolume;
        float right = volume * rightVolume;
        try {
            synchronized (player) {
                player.setVolume(left, right);
            }
        } catch (IllegalStateException ignored) {
            // ignore
        }
    }

    @Override
    public final void seekTo(long position) {
        try {
            // Before preparation the target is only recorded, and only while an item is set, so a
            // seek after release is dropped.
            if (!prepared) {
                if (source != null) {
                    this.position = position;
                }
                return;
            }
            // The cast narrows the long to the int milliseconds MediaPlayer takes.
            synchronized (player) {
                player.seekTo((int) position);
                // If this object should be playing but the MediaPlayer has stopped, as after
                // reaching the end, playback restarts, ended is cleared and a new monitor begins
                // so the end can be reported again.
                if (playing && !player.isPlaying()) {
                    player.start();
                    ended.set(false);
                    startMonitor();
                }
            }
        } catch (Exception e) {
            // A SecurityException is reported unchanged; any other failure is wrapped in
            // PlaybackException and then sent to state as a Failure event.
            if (!(e instanceof SecurityException)) {
                e = new PlaybackException(e);
            }
            state.f(new PlayerEvent.Failure(e));
        }
    }

    @Override
    public final void setSpeed2(float speed) {
        try {
            synchronized (player) {
                // setPlaybackParams can start a MediaPlayer that was not playing, so the earlier
                // state is read first and the player is paused again afterwards. An
                // IllegalStateException or IllegalArgumentException, such as a speed the device
                // rejects, leaves the speed as it was and is not reported.
                boolean playing = player.isPlaying();
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
                if (!playing) {
                    player.pause();
                }
            }
        } catch (IllegalStateException ignored) {
            // ignore
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public final fv.q_2<Long> getDuration() {
        return new tv.m_2<>(new DurationCallable(this));
    }

    @Override
    public final fv.q_2<Long> getPosition() {
        return new tv.m_2<>(new PositionCallable(this));
    }

    /**
     * Runs only when prepared and not yet playing. The session id is read after start and stored
     * in the selector, so pause and release detach from that same session; with preset 0 no effect
     * is attached. playing is set last, so an IllegalStateException leaves it false and a later
     * play can try again.
     */
    @Override
    public final void play() {
        if (playing) {
            return;
        } else if (!prepared) {
            return;
        }
        synchronized (player) {
            try {
                player.start();
                startMonitor();
                EqualizerSelector selector = audioSession;
                int id = selector.audioSessionId = player.getAudioSessionId();
                int preset = selector.dispatcher.getPreset();
                if (preset != 0) {
                    EqualizerEffect effect = selector.createEffect(preset);
                    effect.attach(id);
                    selector.effect = effect;
                }
                playing = true;
            } catch (IllegalStateException e) {
                // ignore
            }
        }
    }

    @Override
    public final fv.l_2<Long> observePosition() {
        // Each tick of interval, built with 0 and 50 milliseconds, is mapped through lookup to a
        // new getPosition() result, so the position is read again for every tick.
        f0_2 interval = fv.l_2.o(0L, 50L, TimeUnit.MILLISECONDS, ew.a_2.b);
        k0_2 ticks = interval.t(scheduler);
        jv.j lookup = new jv.j() {
            @Override
            public final Object apply(Object o) {
                return getPosition();
            }
        };
        return new sv.x_2<>(ticks, lookup);
    }

    /**
     * The same state instance serves this object's whole life; PlaylistPlayer subscribes to it in
     * createPlayer to forward its events.
     */
    @Override
    public final fw.c_2 getState() {
        return state;
    }

    @Override
    public final fv.l_2<Boolean> observeReady() {
        TrueCallable readyCheck = new TrueCallable();
        return new sv.z_2<>(readyCheck);
    }

    @Override
    public final fv.a_2 prepareSource(MediaItem i, Exception e) {
        // Monitor, ended flag, seek target and item are reset before the new preparation, and e is
        // kept for the fallback. prepared is cleared when the preparation is subscribed rather
        // than here.
        cancelMonitor();
        ended.set(false);
        position = null;
        source = i;
        error = e;
        ov.c_2 create = new ov.c_2(new PrepareBinding(this, i));
        jv.g_2 onSubscribe = new jv.g_2() {
            @Override
            public final void accept(Object o) {
                prepared = false;
            }
        };
        ov.r_2 prepare = new ov.r_2(create, onSubscribe, lv.a_2.d, lv.a_2.c).h(new StartRunnable(this));
        jv.j fallback = new jv.j() {
            @Override
            public final Object apply(Object o) {
                Throwable error = (Throwable) o;
                // For a ContentSource whose uri matches no persisted permission with read access,
                // the IOException becomes UriPermissionException. An empty list, a null list (the
                // iterator call throws and is caught) or a failing query all leave permitted
                // false. IOExceptions from other items pass through unchanged.
                if (error instanceof IOException) {
                    if (i instanceof ContentSource) {
                        Uri uri = ((ContentSource) i).uri;
                        // a lost persisted read permission is reported separately from plain I/O failures
                        boolean permitted = false;
                        try {
                            List<UriPermission> permissions = context.getContentResolver()
                                    .getPersistedUriPermissions();
                            if (permissions == null || !permissions.isEmpty()) {
                                Iterator<UriPermission> iterator = permissions.iterator();
                                while (iterator.hasNext()) {
                                    UriPermission permission = iterator.next();
                                    if (xw.l_2.a(permission.getUri(), uri) && permission.isReadPermission()) {
                                        permitted = true;
                                        break;
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                            // ignore
                        }
                        if (!permitted) {
                            Exception wrapped = new UriPermissionException((Exception) error);
                            return fv.a_2.j(wrapped);
                        }
                    }
                }
                // When the error passed in was an UnsupportedMediaException, any failure of this
                // attempt is replaced by a new UnsupportedMediaException and the stored error is
                // cleared. PlaylistPlayer.shouldRetry accepts that error and moves on to the next
                // player.
                if (AudioPlayer2.this.error instanceof UnsupportedMediaException) {
                    AudioPlayer2.this.error = null;
                    error = new UnsupportedMediaException();
                }
                return fv.a_2.j(error);
            }
        };
        return new ov.s_2(prepare, fallback).o(scheduler);
    }

    /**
     * Any previous monitor is cancelled first, so only one runs at a time. The duration is read
     * once; a length of 0 or less yields sv.q_2.l instead of ticks, and no completion is reported.
     * Otherwise each tick of a 0 and 500 millisecond interval reads the position for
     * NearEndConsumer, e.g. a 180000 ms track reports Completed once the position reaches 179800.
     */
    public final void startMonitor() {
        cancelMonitor();
        fv.q_2<Long> duration = getDuration();
        jv.j toTicks = new jv.j() {
            @Override
            public final Object apply(Object o) {
                Long length = (Long) o;
                if (length <= 0L) {
                    return sv.q_2.l;
                }
                f0_2 interval = fv.l_2.o(0L, 500L, TimeUnit.MILLISECONDS, scheduler);
                PositionLookup lookup = new PositionLookup<>(AudioPlayer2.this);
                sv.x_2 positions = new sv.x_2<>(interval, lookup);
                NearEndConsumer nearEnd = new NearEndConsumer<>(length, AudioPlayer2.this);
                return new sv.l_2<>(positions, nearEnd, lv.a_2.d, lv.a_2.c);
            }
        };
        rv.h_2 ticks = new rv.h_2<>(duration, toTicks);
        jv.g_2 onError = new jv.g_2() {
            @Override
            public final void accept(Object o) {
                // Monitor errors are logged as "Track end monitor" and not sent to state.
                logger.error("Track end monitor", (Throwable) o);
            }
        };
        lv.a_2.i_2 noop = lv.a_2.d;
        sv.l_2 logged = new sv.l_2<>(ticks, noop, onError, lv.a_2.c);
        fv.l_2 source = new l0_2<>(logged);
        nv.m_2 observer = new nv.m_2<>(noop, lv.a_2.e);
        source.b(observer);
        // Kept so that cancelMonitor can pass it to kv.b_2.f.
        this.monitor = observer;
    }

    public final void cancelMonitor() {
        if (monitor != null) {
            kv.b_2.f(monitor);
        }
        monitor = null;
    }

    /**
     * Does nothing unless playing. When prepared, it seeks to 0 and then pauses, leaving the
     * MediaPlayer prepared at the start so play resumes from there.
     */
    @Override
    public final void stop() {
        if (!playing) {
            return;
        }
        cancelMonitor();
        if (prepared) {
            seekTo(0L);
        }
        if (prepared) {
            pausePlayback();
        }
        playing = false;
    }
}
