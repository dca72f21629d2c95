package playercontrol;

/**
 * The player engine of the music player (PlayerModule): engine.PlaybackPlayer over the
 * PlaylistPlayer chain of app.audio.VolumeController (AudioPlayer, then AudioPlayer2).
 */
public interface PlayerController extends engine.Player {
    /** The stereo balance: volume factors of the left and right channel. */
    void setVolumes(audio.StereoVolume channels);
}
