/*
 * Models player states as subclasses: three stateless ones shared through INSTANCE, and Failed,
 * which carries the error.
 */
package state;

/** What the shared player is doing, as one source sees it. */
public abstract class PlaybackState {

    /**
     * Use INSTANCE; no equals is defined, so a new instance would not equal it.
     */
    public static final class Inactive extends PlaybackState {
        public static final Inactive INSTANCE = new Inactive();
    }

    public static final class Playing extends PlaybackState {
        public static final Playing INSTANCE = new Playing();
    }

    public static final class Paused extends PlaybackState {
        public static final Paused INSTANCE = new Paused();
    }

    /**
     * No equals is defined, so each Failed is equal only to itself.
     */
    public static final class Failed extends PlaybackState {
        public final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }
    }
}
