/*
 * Controls the system music stream's volume and audio focus through AudioManager, and turns
 * volume-change and becoming-noisy broadcasts into streams. setVolume writes an absolute level,
 * while adjustVolume starts from the level packed into focusState. focusState stays null, and
 * adjustVolume does nothing, until a value is stored there, for example by the FocusEventHandler
 * that volumeChanges passes along. requestFocus chooses the focus API by SDK level and joins the
 * listener's change stream with the matching abandon call.
 */
package app.audio;

import state.FocusState;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import compat.AudioFocusCompat;

import mappers.VolumeDelta;

import focus.FocusChangeListener;
import focus.FocusRequests;

import common.Empty;

import fw.c_2;

import volume.VolumeIntent;
import volume.VolumeMapper;
import volume.VolumePercent;
import volume.VolumeReader;

import broadcast.Broadcasts;

import control.VolumeApi;

import sv.h_2;
import sv.i0_2;
import sv.j;
import sv.l_2;
import sv.m_2;
import sv.x_2;

public final class AudioVolumeManager implements VolumeApi, audiofocus.AudioFocusManager {
    public final AudioManager audioManager;
    public final Context context;
    /**
     * Written by FocusEventHandler.accept; adjustVolume reads the current level from the upper 32
     * bits of its value.
     */
    public FocusState focusState;

    public AudioVolumeManager(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public final void setVolume(int level) {
        final AudioManager s = audioManager;
        // Levels outside 0 to the stream maximum are dropped silently rather than clamped; no
        // flags are passed, so no volume UI is requested.
        if (level > s.getStreamMaxVolume(AudioManager.STREAM_MUSIC) || level < 0) {
            return;
        }
        s.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0);
    }

    @Override
    public final void adjustVolume(int increment) {
        FocusState focus = focusState;
        if (focus != null) {
            // The upper 32 bits hold the level: with 5 there and an increment of 1 this calls
            // setVolume(6), and a result past either end is then ignored by setVolume.
            setVolume((int) (focus.value >> 32) + increment);
        }
    }

    @Override
    public final m_2 requestFocus() {
        FocusChangeListener listener = new FocusChangeListener();
        AudioManager manager = this.audioManager;
        lv.a_2.i_2 onSubscribe = lv.a_2.d;
        c_2 changes = listener.focusChanges;
        // API 26 and later take an AudioFocusRequest with media and music attributes; older
        // releases use the listener-and-stream call with AUDIOFOCUS_GAIN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build();
            AudioFocusRequest focus = FocusRequests.newBuilder()
                    .setAudioAttributes(attributes)
                    .setOnAudioFocusChangeListener(listener)
                    .build();
            int response = manager.requestAudioFocus(focus);
            if (response == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                // Abandoning must name the same request object that was granted, so the action
                // captures focus itself.
                jv.a_2 action = () -> AudioFocusCompat.abandon(manager, focus);
                return new m_2<>(changes, onSubscribe, action);
            }
        } else {
            int response = manager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if (response == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                jv.a_2 action = () -> manager.abandonAudioFocus(listener);
                return new m_2<>(changes, onSubscribe, action);
            }
        }
        // Any answer other than granted, such as failed or delayed, gives null, so callers must
        // check the result.
        return null;
    }

    @Override
    public final l_2 volumeChanges() {
        i0_2 intents = Broadcasts.observe(context, "android.media.VOLUME_CHANGED_ACTION").q(VolumeIntent.INSTANCE);
        AudioManager manager = this.audioManager;
        VolumeReader reader = new VolumeReader(manager);
        h_2 current = new h_2<>(reader);
        // The maximum is read once here and handed to VolumePercent for every later reading.
        final int max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        fv.l_2 merged = fv.l_2.r(intents, current);
        Object initial = Empty.VALUE;
        // start with one emission so the current volume is read right away
        fv.l_2 triggers = fv.l_2.j(fv.l_2.p(initial), merged);
        VolumeDelta delta = new VolumeDelta(1, manager);
        i0_2 percents = new x_2<>(triggers, delta).q(new VolumePercent<>(max));
        j distinct = new j<>(percents, lv.a_2.a);
        // FocusEventHandler.accept stores each FocusState it is given into focusState, which gives
        // adjustVolume its base level.
        FocusEventHandler handler = new FocusEventHandler<>(this);
        return new l_2<>(distinct, handler, lv.a_2.d, lv.a_2.c);
    }

    @Override
    public final j volumeEvents() {
        h_2 broadcasts = Broadcasts.observe(context, "android.media.VOLUME_CHANGED_ACTION");
        VolumeMapper mapper = new VolumeMapper(audioManager);
        x_2 mapped = new x_2<>(broadcasts, mapper);
        return new j<>(mapped, lv.a_2.a);
    }

    @Override
    public final i0_2 noisyEvents() {
        // Each becoming-noisy broadcast is mapped to the Empty.VALUE marker, so subscribers get no
        // intent data.
        return Broadcasts.observe(context, AudioManager.ACTION_AUDIO_BECOMING_NOISY).q(IntentActionMapper.INSTANCE);
    }

}
