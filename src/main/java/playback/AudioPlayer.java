package playback;

import audiofocus.AudioFocusManager;
import playerimpl.CompositeMediaPlayer;
import repositories.SettingsRepository;

/**
 * The audio output of the player: settings, audio focus and the composite media player
 * (PlayerModule).
 */
public final class AudioPlayer {
    public final SettingsRepository settings;
    public final AudioFocusManager audioFocusManager;
    public final CompositeMediaPlayer mediaPlayer;

    public AudioPlayer(SettingsRepository settings, AudioFocusManager audioFocusManager,
            CompositeMediaPlayer mediaPlayer) {
        this.settings = settings;
        this.audioFocusManager = audioFocusManager;
        this.mediaPlayer = mediaPlayer;
    }
}
