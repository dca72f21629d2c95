package playback;

/** A track as the player's listeners receive it. */
public interface Track {
}
