package playback;

/**
 * The players' audio output settings (PlayerModule): the graph builds
 * audio.equalizer.EqualizerSelector for it.
 */
public interface AudioPlayer {
}
