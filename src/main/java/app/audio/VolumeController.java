/*
 * Implements PlaybackControl by forwarding each call to one PlaylistPlayer. Its player list is
 * built from numeric player types, taken from settings at construction and replaced later through
 * setPlayerTypes. The effect of each method is that of the playlist call it makes: observeVolume
 * returns the playlist's position stream, observeMuted returns its ready stream, and setMuted sets
 * looping. setSpeed also records each speed in volubleSubject.
 */
package app.audio;

import android.content.Context;

import app.api.SettingsAccess;

import app.player.AudioPlayer;
import app.player.AudioPlayer2;
import app.player.PlaylistPlayer;

import control.PlaybackControl;

import audio.equalizer.EqualizerSelector;

import audio.StereoVolume;

import fv.l_2;
import fv.p_2;
import fv.q_2;

import fw.b_2;
import fw.c_2;

import java.util.ArrayList;

import media.MediaItem;

import logging.Logger;

import provide.ContentInfo;

import session.PlaybackHandle;

import logging.Analytics;
import app.source.UriResolver;

public final class VolumeController implements PlaybackControl {
    public final PlaylistPlayer playlist;
    /**
     * Created holding 1f; setSpeed passes each new speed to it after the playlist has received it.
     */
    public final b_2<Float> volubleSubject;
    /** Builds the player factories of a list of player types: at start, and at each change of the setting. */
    public final java.util.function.Function<int[], ArrayList> factories;

    public VolumeController(SettingsAccess config, final Context ctx, final p_2 imageCache, final p_2 loader, EqualizerSelector equalizer, UriResolver source, Analytics media, Logger control) {
        // Type 1 gives an AudioPlayer factory and type 2 an AudioPlayer2 factory. Other values are
        // skipped, so the list can be shorter than the array, and an empty array gives an empty
        // list.
        this.factories = types -> {
        // Looping is on whenever more than one type is given: {1, 2} builds an AudioPlayer with
        // looping true, and {1} builds one with looping false. Only AudioPlayer receives this
        // flag.
        boolean looping = types.length > 1;
        ArrayList items = new ArrayList<>(types.length);
        for (int tp : types) {
            switch (tp) {
            case 1:
                // Each create call builds a new player from the captured constructor arguments.
                items.add(new ContentInfo<AudioPlayer>() {
                    @Override
                    public final AudioPlayer create() {
                        return new AudioPlayer(ctx, loader, equalizer, source, looping);
                    }
                });
                break;
            case 2:
                items.add(new ContentInfo<AudioPlayer2>() {
                    @Override
                    public final AudioPlayer2 create() {
                        return new AudioPlayer2(ctx, imageCache, equalizer, media, control);
                    }
                });
                break;
            default:
                break;
            }

        }
        return items;
        };
        this.volubleSubject = b_2.D(1f);
        // factories must be assigned before this line, because building the playlist already
        // applies it to the configured types.
        this.playlist = new PlaylistPlayer(factories.apply(config.getPlayerTypes()), config.getPlayerConfig(), config.getPlayerPolicy());
    }

    /** Takes a new list of player types; the next item is prepared with the first of them. */
    public final void setPlayerTypes(int[] types) {
        playlist.setPlayers(factories.apply(types));
    }

    @Override
    public final void stop() {
        playlist.stop();
    }

    @Override
    public final void setVolumeLevel(float weight) {
        playlist.setVolume2(weight);
    }

    @Override
    public final void setListener(StereoVolume listener) {
        playlist.setVolumes(listener);
    }

    @Override
    public final void release() {
        playlist.release();
    }

    @Override
    public final l_2<Long> observeVolume() {
        return playlist.observePosition();
    }

    @Override
    public final c_2 getTimeline() {
        return playlist.stateSubject;
    }

    @Override
    public final q_2<Long> observeState() {
        return playlist.current.getPosition();
    }

    @Override
    public final q_2<Long> getDuration() {
        return playlist.current.getDuration();
    }

    @Override
    public final l_2<Boolean> observeMuted() {
        return playlist.observeReady();
    }

    @Override
    public final PlaybackHandle prepare(MediaItem song) {
        return (PlaybackHandle) playlist.prepareSource(song, null);
    }

    @Override
    public final void start() {
        playlist.play();
    }

    @Override
    public final void setMuted(boolean val) {
        playlist.setLooping(val);
    }

    @Override
    public final void seekTo(long milis) {
        playlist.seekTo(milis);
    }

    @Override
    public final void setSpeed(float s) {
        playlist.setSpeed2(s);
        // The playlist takes the speed first, and only then is the same value passed to
        // volubleSubject.
        volubleSubject.f(s);
    }

}
