package folders;

/** A folder of the device that holds library files (a sync storage's local root). */
public final class LibraryFolder {
    public final String path;

    public LibraryFolder(String path) {
        this.path = path;
    }
}
