package folders;

/** DAO of the `folders` table of the library database (LibraryDatabase.folderDao()). */
public interface FolderDao {
}
