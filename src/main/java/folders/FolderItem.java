package folders;

/** A folder of the folder picker's list: its name and full path. */
public final class FolderItem {
    public final String name;
    public final String path;

    public FolderItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    @Override
    public String toString() {
        return name;
    }
}
