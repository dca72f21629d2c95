package modules;

import audiofocus.AudioFocusManager;
import playback.AudioPlayer;
import playerdi.PlayerModule;
import playerimpl.CompositeMediaPlayer;
import repositories.SettingsRepository;

/** Builds the audio player (was app/di ArtistViewFactory). */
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
        return new AudioPlayer(settingsProvider.get(), audioFocusManagerProvider.get(), mediaPlayerProvider.get());
    }
}
