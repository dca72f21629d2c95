package session;

/** What VolumeController.prepare hands back: the preparation of the track. */
public interface PlaybackHandle {
}
