package playercontrol;

import android.content.Context;
import logging.Analytics;
import playback.AudioPlayer;
import playererrors.PlayerErrorParser;
import repositories.SettingsRepository;

/** Controls playback of the audio player (PlayerModule). */
public final class PlayerController {
    public final SettingsRepository settings;
    public final Context context;
    public final fv.p_2 ioScheduler;
    public final fv.p_2 uiScheduler;
    public final AudioPlayer audioPlayer;
    public final PlayerErrorParser errorParser;
    public final Object syncContext;
    public final Analytics analytics;

    public PlayerController(SettingsRepository settings, Context context, fv.p_2 ioScheduler,
            fv.p_2 uiScheduler, AudioPlayer audioPlayer, PlayerErrorParser errorParser,
            Object syncContext, Analytics analytics) {
        this.settings = settings;
        this.context = context;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.audioPlayer = audioPlayer;
        this.errorParser = errorParser;
        this.syncContext = syncContext;
        this.analytics = analytics;
    }
}
