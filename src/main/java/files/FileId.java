package files;

/**
 * The key of a synced file: its path relative to the storage root, with "/" between folders
 * (for example "Music/Album/a.mp3"). The other spellings of this type (app.files.FileId,
 * app.paths.FileId, ids.FileId, keys.FileId, ...) are the same key: `name`, `id` and `value` are
 * how some callers spell the path.
 */
public final class FileId {
    public final String path;
    public final String name;
    public final String id;
    public final String value;

    public FileId(String path) {
        this.path = path;
        this.name = path;
        this.id = path;
        this.value = path;
    }

    // A file name in a folder; an empty folder gives the bare name.
    public FileId(String fileName, String folderPath) {
        this(folderPath.length() == 0 ? fileName : folderPath + "/" + fileName);
    }

    // The last path segment.
    public String getName() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    // Everything before the last "/", or "" for a file at the root.
    public String getParentPath() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    public String getFileName() {
        return getName();
    }

    public String getFolder() {
        return getParentPath();
    }

    public String getFolderPath() {
        return getParentPath();
    }

    public String getParentId() {
        return getParentPath();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof FileId && path.equals(((FileId) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
