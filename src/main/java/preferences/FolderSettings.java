package preferences;

/** The folders set up by the user for the library. */
public interface FolderSettings {
    String[] getFolders();
}
