package engine;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import app.player.Playback;
import control.VolumeApi;
import event.PlayerEvent;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;

/**
 * Runs the engine on an app.player.Playback (the player chain of PlaylistPlayer). It holds the
 * audio focus while playing; losing it, or the headphones being unplugged, pauses it.
 */
public final class PlaybackPlayer implements playercontrol.PlayerController {
    public final Playback playback;
    /** Audio focus and the "becoming noisy" signal; null plays without asking for focus. */
    public final VolumeApi audio;
    /** The pauses the player makes by itself, merged into events(). */
    final fw.c_2<PlayerEvent> interruptions = new fw.c_2<>();
    /** Held while playing: focus losses and noisy events; disposing it gives the focus up. */
    Disposable focus;

    public PlaybackPlayer(Playback playback, VolumeApi audio) {
        this.playback = playback;
        this.audio = audio;
    }

    @Override
    public void play() {
        if (audio != null && focus == null) {
            fv.l_2<Integer> changes = audio.requestFocus();
            if (changes == null) {
                // Refused (a call is on): stay paused, and tell the host after its play call returned.
                new Handler(Looper.getMainLooper()).post(() -> interruptions.f(PlayerEvent.Paused.INSTANCE));
                return;
            }
            Observable<Integer> losses = changes.filter(c -> c == AudioManager.AUDIOFOCUS_LOSS
                    || c == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
            focus = Observable.<Object>merge(losses, audio.noisyEvents()).subscribe(e -> {
                pause();
                interruptions.f(PlayerEvent.Paused.INSTANCE);
            });
        }
        playback.play();
    }

    void abandonFocus() {
        if (focus != null) {
            focus.dispose();
            focus = null;
        }
    }

    @Override
    public void pause() {
        abandonFocus();
        playback.pause();
    }

    @Override
    public void seekTo(long position) {
        playback.seekTo(position);
    }

    @Override
    public void setSpeed(float speed) {
        playback.setSpeed2(speed);
    }

    @Override
    public void setVolumes(audio.StereoVolume channels) {
        playback.setVolumes(channels);
    }

    @Override
    public fv.q_2<Long> getPosition() {
        return playback.getPosition();
    }

    @Override
    public fv.a_2 prepare(MediaItem item) {
        return playback.prepareSource(item, null);
    }

    @Override
    public fv.l_2<PlayerEvent> events() {
        return fv.l_2.r(playback.getState(), interruptions);
    }

    @Override
    public void stop() {
        abandonFocus();
        playback.stop();
    }

    @Override
    public void release() {
        abandonFocus();
        playback.release();
    }
}
