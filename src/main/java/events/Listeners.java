package events;

/** Listener types of the app's own event sources. */
public final class Listeners {
    private Listeners() {
    }

    /** Told the new value whenever it changes. */
    public interface ChangeListener {
        void onChange(Object value);
    }
}
