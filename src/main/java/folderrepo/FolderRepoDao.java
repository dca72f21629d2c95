package folderrepo;

/** The configs database as the graph hands it out (DatabaseModule); ConfigsDatabase. */
public interface FolderRepoDao {
}
