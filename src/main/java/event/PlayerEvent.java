package event;

import playable.Playable;

/** Events of a player: a source loaded, the track ended, or playback failed. */
public abstract class PlayerEvent {

    public static final class Loaded extends PlayerEvent {
        public final Playable source;

        public Loaded(Playable source) {
            this.source = source;
        }
    }

    public static final class Completed extends PlayerEvent {
        public static final Completed INSTANCE = new Completed();
    }

    public static class Failure extends PlayerEvent {
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }

    /** A failure reported by the player itself while playing. */
    public static final class Failed extends Failure {
        public Failed(Throwable error) {
            super(error);
        }
    }
}
