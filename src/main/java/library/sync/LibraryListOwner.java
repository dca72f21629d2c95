package library.sync;

/** Holder of the library source that the list mappers and ListSelector remove queue items from. */
public class LibraryListOwner {
    public final LibrarySyncManager library;

    public LibraryListOwner(LibrarySyncManager library) {
        this.library = library;
    }
}
