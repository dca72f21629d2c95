/*
 * Each call reads x() from the AudioPlayer's current player instance and returns it.
 */
package app.player;

import java.util.concurrent.Callable;

public final class PlaybackStateCallable implements Callable {

    public final AudioPlayer player;

    public PlaybackStateCallable(AudioPlayer p) {
        this.player = p;
    }

    @Override
    public final Object call() {
        y6.q_2 mp = player.getPlayerInstance();
        return mp.x();
    }
}
