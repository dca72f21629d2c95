package modules;

import audio.equalizer.EqualizerSelector;
import primary.PrimaryEqualizer;
import secondary.SecondaryEqualizer;
import audiofocus.AudioFocusManager;
import playback.AudioPlayer;
import playerdi.PlayerModule;
import playerimpl.CompositeMediaPlayer;
import repositories.SettingsRepository;

/** Builds the audio player: an EqualizerSelector (app/di ArtistViewFactory). */
public final class AudioPlayerFactory implements wu.e_2<AudioPlayer> {
    public final wu.e_2<SettingsRepository> settingsProvider;
    public final wu.e_2<AudioFocusManager> audioFocusManagerProvider;
    public final wu.e_2<CompositeMediaPlayer> mediaPlayerProvider;

    public AudioPlayerFactory(PlayerModule module, wu.e_2<SettingsRepository> settingsProvider,
            wu.e_2<AudioFocusManager> audioFocusManagerProvider,
            wu.e_2<CompositeMediaPlayer> mediaPlayerProvider) {
        this.settingsProvider = settingsProvider;
        this.audioFocusManagerProvider = audioFocusManagerProvider;
        this.mediaPlayerProvider = mediaPlayerProvider;
    }

    @Override
    public AudioPlayer get() {
        // The equalizer selector the players attach their effects through; it carries the audio
        // focus to the player controller, which asks for it when it plays.
        EqualizerSelector selector = new EqualizerSelector(settingsProvider.get(), new PrimaryEqualizer(), new SecondaryEqualizer());
        selector.audioFocus = audioFocusManagerProvider.get();
        return selector;
    }
}
