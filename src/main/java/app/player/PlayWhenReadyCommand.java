/*
 * Passes its stored playWhenReady flag to p on the player instance it is given, and returns the
 * unit value a.
 */
package app.player;

/** Sets playWhenReady on the ExoPlayer. */
public final class PlayWhenReadyCommand implements ww.l_2<y6.q_2, iw.z_2> {
    public final boolean playWhenReady;

    public PlayWhenReadyCommand(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public iw.z_2 b(y6.q_2 exoPlayer) {
        exoPlayer.p(playWhenReady);
        return iw.z_2.a;
    }
}
