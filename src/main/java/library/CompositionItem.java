package library;

/** A composition shown in a list: its MediaStore audio id, if it has one. */
public interface CompositionItem {
    Long getMediaStoreId();
}
