package audiofocus;

/** The player's audio focus and volume handling; app.audio.AudioVolumeManager is the one in use. */
public interface AudioFocusManager extends control.VolumeApi {
}
