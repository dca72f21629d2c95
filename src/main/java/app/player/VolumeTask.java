/*
 * Each run asks AudioPlayer for its player instance anew and sets the stored volume on it.
 */
package app.player;

/** Sets the ExoPlayer's volume. */
public final class VolumeTask implements Runnable {
    public final AudioPlayer player;
    public final float volume;

    public VolumeTask(AudioPlayer player, float volume) {
        this.player = player;
        this.volume = volume;
    }

    @Override
    public void run() {
        player.getPlayerInstance().setVolume(volume);
    }
}
