package music;

/** A composition as the playlist code adds it: its library id and its MediaStore audio id. */
public interface Composition2 extends library.CompositionItem {
    long getId();

    Long getMediaStoreId();
}
