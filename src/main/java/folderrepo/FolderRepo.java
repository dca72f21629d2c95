package folderrepo;

/** The folders the user keeps out of the library (DatabaseModule); app.data.folders.IgnoredFoldersDao. */
public interface FolderRepo {
}
