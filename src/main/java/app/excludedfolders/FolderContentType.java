package app.excludedfolders;

/** The content type of the folder rows of the list (IgnoredFolderMapper). */
public enum FolderContentType {
    INSTANCE
}
