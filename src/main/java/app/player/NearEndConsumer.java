package app.player;

import event.PlayerEvent;

public final class NearEndConsumer<T> implements jv.g_2 {

    public final Long duration;
    public final AudioPlayer2 player;

    public NearEndConsumer(Long d, AudioPlayer2 pl) {
        this.duration = d;
        this.player = pl;
    }

    @Override
    public final void accept(Object p) {
        // the track counts as finished once the position is within 200 ms of its end
        if ((Long) p >= duration - 200L) {
            // Several ticks can land in the window; compareAndSet lets only the first emit
            // Completed. Example: a 180000 ms track completes at position 179800 or later.
            if (player.ended.compareAndSet(false, true)) {
                player.cancelMonitor();
                player.state.f(PlayerEvent.Completed.INSTANCE);
            }
        }
    }
}
