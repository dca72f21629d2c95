package folderrepo;

/** The folders the user keeps out of the library (DatabaseModule); app.data.folders.IgnoredFoldersDao. */
public interface FolderRepo extends preferences.FolderSettings {
    String[] getPaths();

    @Override
    default String[] getFolders() {
        return getPaths();
    }
}
