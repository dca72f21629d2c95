package event;

import playable.Playable;

/** Events of a player: a source loaded, the track ended, the player paused itself, or playback failed. */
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

    /** The player paused by itself: audio focus lost or refused, or headphones unplugged. */
    public static final class Paused extends PlayerEvent {
        public static final Paused INSTANCE = new Paused();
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
