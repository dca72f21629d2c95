// Stand-in for Media3's ExoPlayerImpl (minified y6.e0_2; O = current MediaMetadata), standing for
// the audio device. No sound: it keeps the media source, prepared state, playWhenReady, position
// (advancing with SystemClock while playing), speed and volume, reads the item's duration with
// MediaMetadataRetriever where it can, reaches STATE_ENDED when a known duration runs out, and
// tells its Player.Listeners (r6.a0_2.b_2) of each change, on the calling thread; a source that
// can't be read is reported on its looper after prepare has returned, as the real player does.
package y6;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

import r6.a0_2;
import r6.s_2;
import r6.y_2;
import r6.z_2;

/**
 * Imitates a player without any output. The position is reckoned from the elapsed-realtime clock
 * times the playback speed, and the end of playback comes from a timer posted on the handler,
 * where Media3 takes both from its renderers. That timer runs on the looper of the constructing
 * thread, or on the main looper if that thread has none, so playback only ends while that looper
 * is running.
 */
public final class e0_2 implements q_2 {
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;
    private static final AtomicInteger NEXT_SESSION_ID = new AtomicInteger(1);

    public r6.u_2 O = r6.u_2.B;

    private final Context context;
    private final Handler handler;
    private final u6.o_2<a0_2.b_2> listeners = new u6.o_2<>();
    private final k1_2 info = new k1_2();
    private final Runnable endTask = this::reachEnd;
    private final int audioSessionId;
    private f7.o_2 source;
    private s_2 mediaItem;
    private long durationMs = TIME_UNSET;
    private long positionMs;
    private long anchorMs;
    /**
     * Clamped to 0–1 and kept only to be read back; unlike Media3, nothing is played at this
     * level.
     */
    private float volume = 1f;
    private boolean released;

    e0_2(Context context) {
        this.context = context;
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        audioSessionId = newAudioSessionId(context);
    }

    private static int newAudioSessionId(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (manager != null) {
            try {
                int id = manager.generateAudioSessionId();
                if (id > 0) {
                    return id;
                }
            } catch (RuntimeException | LinkageError e) {
                // no audio system to ask: fall back to a process-local id
            }
        }
        return NEXT_SESSION_ID.getAndIncrement();
    }

    @Override
    public synchronized void addListener(a0_2.b_2 listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void removeListener(a0_2.b_2 listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized void o(f7.o_2 newSource) {
        if (released) {
            return;
        }
        source = newSource;
        mediaItem = newSource.getMediaItem();
        durationMs = TIME_UNSET;
        positionMs = 0;
        anchorMs = now();
        r6.u_2 metadata = mediaItem.mediaMetadata != null ? mediaItem.mediaMetadata : r6.u_2.B;
        if (metadata != O) {
            O = metadata;
            listeners.send(l -> l.p(metadata));
        }
        if (info.e != STATE_IDLE) {
            load();
        } else {
            schedule();
        }
    }

    @Override
    public synchronized void m() {
        if (released || info.e != STATE_IDLE) {
            return;
        }
        if (info.f != null) {
            info.f = null;
            listeners.send(l -> l.q(null));
        }
        if (source == null) {
            setState(STATE_ENDED);
            return;
        }
        load();
    }

    private void load() {
        setState(STATE_BUFFERING);
        try {
            // Unlike Media3, which loads media on its own playback thread, the item is opened and
            // measured right here on the calling thread; only a failure is held back and reported
            // later through the handler.
            durationMs = probe(mediaItem);
        } catch (y_2 error) {
            f7.o_2 failed = source;
            handler.post(() -> fail(failed, error));
            return;
        }
        setState(STATE_READY);
    }

    private synchronized void fail(f7.o_2 failed, y_2 error) {
        if (released || source != failed || info.e != STATE_BUFFERING) {
            return;
        }
        freeze();
        info.f = error;
        listeners.send(l -> l.q(error));
        listeners.send(l -> l.h(error));
        setState(STATE_IDLE);
    }

    /** Opens the item to see that it can be read, then returns its (clipped) duration or TIME_UNSET. */
    private long probe(s_2 item) throws y_2 {
        s_2.d_2 local = item.localConfiguration;
        if (local == null) {
            throw new y_2("Media item has no Uri", null, y_2.ERROR_CODE_UNSPECIFIED);
        }
        Uri uri = local.uri;
        String scheme = uri.getScheme();
        if (scheme != null && !scheme.equals("file") && !scheme.equals("content")
                && !scheme.equals("android.resource")) {
            // a remote stream: nothing is fetched, so its length stays unknown
            return clip(TIME_UNSET, item);
        }
        Uri openable = scheme == null ? Uri.fromFile(new File(uri.getPath())) : uri;
        try (InputStream in = context.getContentResolver().openInputStream(openable)) {
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
        } catch (FileNotFoundException e) {
            throw new y_2("Source error", e, y_2.ERROR_CODE_IO_FILE_NOT_FOUND);
        } catch (IOException e) {
            throw new y_2("Source error", e, y_2.ERROR_CODE_IO_UNSPECIFIED);
        } catch (RuntimeException e) {
            throw new y_2("Unexpected runtime error", new i7.k_2.e_2(e), y_2.ERROR_CODE_UNSPECIFIED);
        }
        return clip(readDuration(openable), item);
    }

    private long readDuration(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value != null ? Long.parseLong(value) : TIME_UNSET;
        } catch (RuntimeException e) {
            // a format the platform can't read: the length stays unknown
            return TIME_UNSET;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing left to free
            }
        }
    }

    private static long clip(long duration, s_2 item) {
        s_2.a_2 clipping = item.clippingConfiguration;
        if (clipping == null) {
            return duration;
        }
        long end = duration;
        if (clipping.endPositionMs != Long.MIN_VALUE) {
            end = duration == TIME_UNSET ? clipping.endPositionMs : Math.min(clipping.endPositionMs, duration);
        }
        return end == TIME_UNSET ? TIME_UNSET : Math.max(0, end - clipping.startPositionMs);
    }

    @Override
    public synchronized void p(boolean playWhenReady) {
        if (released || info.l == playWhenReady) {
            return;
        }
        freeze();
        info.l = playWhenReady;
        info.m = 1; // PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST
        listeners.send(l -> l.t(1, playWhenReady));
        schedule();
    }

    @Override
    public synchronized boolean k() {
        return info.l;
    }

    @Override
    public synchronized int g() {
        return info.e;
    }

    @Override
    public synchronized void f(long position) {
        if (released) {
            return;
        }
        long target = Math.max(0, position);
        if (durationMs != TIME_UNSET) {
            target = Math.min(target, durationMs);
        }
        positionMs = target;
        anchorMs = now();
        boolean atEnd = durationMs != TIME_UNSET && target >= durationMs;
        if (info.e == STATE_ENDED && source != null && !atEnd) {
            setState(STATE_BUFFERING);
            setState(STATE_READY);
        } else if (info.e == STATE_READY && atEnd) {
            setState(STATE_ENDED);
        }
        schedule();
    }

    @Override
    public synchronized long x() {
        return currentPosition();
    }

    @Override
    public synchronized void e(z_2 parameters) {
        if (released) {
            return;
        }
        freeze();
        info.o = parameters;
        listeners.send(l -> l.M(parameters));
        schedule();
    }

    @Override
    public int j() {
        return audioSessionId;
    }

    @Override
    public synchronized void setVolume(float newVolume) {
        volume = Math.max(0f, Math.min(1f, newVolume));
    }

    @Override
    public synchronized float getVolume() {
        return volume;
    }

    @Override
    public synchronized long getDuration() {
        return durationMs;
    }

    @Override
    public synchronized boolean isPlaying() {
        return info.l && info.e == STATE_READY && info.n == 0;
    }

    @Override
    public synchronized s_2 getCurrentMediaItem() {
        return mediaItem;
    }

    @Override
    public synchronized void stop() {
        if (released) {
            return;
        }
        if (info.f != null) {
            info.f = null;
            listeners.send(l -> l.q(null));
        }
        setState(STATE_IDLE);
    }

    @Override
    public synchronized void release() {
        if (released) {
            return;
        }
        freeze();
        released = true;
        handler.removeCallbacks(endTask);
        info.e = STATE_IDLE;
        listeners.clear();
    }

    private void setState(int state) {
        if (info.e == state) {
            return;
        }
        freeze();
        info.e = state;
        listeners.send(l -> l.w(state));
        schedule();
    }

    private long currentPosition() {
        long position = positionMs;
        if (isPlaying()) {
            position += (long) ((now() - anchorMs) * info.o.speed);
        }
        return durationMs != TIME_UNSET ? Math.min(position, durationMs) : position;
    }

    /** Fixes the advancing position before anything that changes how it advances. */
    private void freeze() {
        positionMs = currentPosition();
        anchorMs = now();
    }

    /** While playing an item of known length, posts the moment it runs out. */
    private void schedule() {
        handler.removeCallbacks(endTask);
        if (released || !isPlaying() || durationMs == TIME_UNSET) {
            return;
        }
        long remaining = (long) Math.ceil((durationMs - currentPosition()) / info.o.speed);
        handler.postDelayed(endTask, Math.max(0, remaining));
    }

    private synchronized void reachEnd() {
        if (released || !isPlaying() || durationMs == TIME_UNSET) {
            return;
        }
        if (currentPosition() < durationMs) {
            schedule();
            return;
        }
        positionMs = durationMs;
        anchorMs = now();
        setState(STATE_ENDED);
    }

    private static long now() {
        return SystemClock.elapsedRealtime();
    }
}
