package events;

/** A value handed to a presenter's listener; payload is what happened. */
public final class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
