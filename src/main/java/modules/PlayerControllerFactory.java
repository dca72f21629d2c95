/*
 * Builds the PlayerController as a PlaybackPlayer. get() fetches a Context and the AudioPlayer,
 * cast to EqualizerSelector, then builds a VolumeController from settings, two fv.p_2 values,
 * analytics and a DataSourceBinder. It links setPlayerTypes to later player-type changes and wraps
 * the VolumeController's playlist together with the selector's audioFocus. Each call repeats every
 * step, so each call makes a new chain and a new subscription.
 */
package modules;

import app.audio.VolumeController;
import app.player.DataSourceBinder;
import audio.equalizer.EqualizerSelector;
import engine.PlaybackPlayer;
import android.content.Context;
import logging.Analytics;
import playback.AudioPlayer;
import playercontrol.PlayerController;
import playerdi.PlayerModule;
import playererrors.PlayerErrorParser;
import repositories.SettingsRepository;

/** Builds the player controller. */
public final class PlayerControllerFactory implements wu.e_2<PlayerController> {
    public final wu.e_2<SettingsRepository> settingsProvider;
    public final wu.e_2<Context> contextProvider;
    public final wu.e_2<fv.p_2> ioSchedulerProvider;
    public final wu.e_2<fv.p_2> uiSchedulerProvider;
    public final wu.e_2<AudioPlayer> audioPlayerProvider;
    public final wu.e_2<PlayerErrorParser> errorParserProvider;
    public final wu.e_2 syncContextProvider;
    public final wu.e_2<Analytics> analyticsProvider;

    public PlayerControllerFactory(PlayerModule module,
            wu.e_2<SettingsRepository> settingsProvider, wu.e_2<Context> contextProvider,
            wu.e_2<fv.p_2> ioSchedulerProvider, wu.e_2<fv.p_2> uiSchedulerProvider,
            wu.e_2<AudioPlayer> audioPlayerProvider, wu.e_2<PlayerErrorParser> errorParserProvider,
            wu.e_2 syncContextProvider, wu.e_2<Analytics> analyticsProvider) {
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.audioPlayerProvider = audioPlayerProvider;
        this.errorParserProvider = errorParserProvider;
        this.syncContextProvider = syncContextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PlayerController get() {
        // Fetched once and shared by VolumeController and DataSourceBinder, so both use the same
        // Context.
        Context context = contextProvider.get();
        // AudioPlayer2 runs on the io scheduler, AudioPlayer's ExoPlayer on the ui scheduler;
        // Logger has only static methods, so no instance is passed.
        EqualizerSelector audio = (EqualizerSelector) audioPlayerProvider.get();
        // The selector is cast from the AudioPlayer provider's result, and a result of another
        // type throws ClassCastException there. The same selector object goes into this chain and
        // into the returned player. The two fv.p_2 arguments share a type, so swapping the io and
        // ui providers would still compile. skip(1) below drops the first value
        // observePlayerTypes() emits, so only later values reach setPlayerTypes.
        VolumeController chain = new VolumeController(settingsProvider.get(), context, ioSchedulerProvider.get(),
                uiSchedulerProvider.get(), audio, new DataSourceBinder(context),
                analyticsProvider.get(), null);
        // A change of the enabled players (player settings) is used from the next item on.
        settingsProvider.get().observePlayerTypes().skip(1).subscribe(chain::setPlayerTypes);
        // The subscription and this return use the same chain object, so player-type updates reach
        // the VolumeController whose playlist is wrapped here.
        return new PlaybackPlayer(chain.playlist, audio.audioFocus);
    }
}
