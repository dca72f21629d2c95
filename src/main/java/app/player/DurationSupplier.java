package app.player;

import java.util.concurrent.Callable;

/** The ExoPlayer's track duration in ms; 0 while it is unknown (C.TIME_UNSET). */
public final class DurationSupplier implements Callable<Long> {
    public final AudioPlayer player;

    public DurationSupplier(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public Long call() {
        long duration = player.getPlayerInstance().getDuration();
        return duration == Long.MIN_VALUE + 1 ? 0L : duration;
    }
}
