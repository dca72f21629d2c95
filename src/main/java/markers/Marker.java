package markers;

/** The one value a stream emits when only the event itself matters. */
public enum Marker {
    INSTANCE
}
