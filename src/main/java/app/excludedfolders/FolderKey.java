package app.excludedfolders;

/** The key of a folder row of the list (FolderPathMapper): its path. */
public enum FolderKey {
    INSTANCE
}
