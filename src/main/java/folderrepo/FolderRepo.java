package folderrepo;


/** The library folders the user chose (DatabaseModule). */
public final class FolderRepo {
    public final FolderRepoDao dao;

    public FolderRepo(FolderRepoDao dao) {
        this.dao = dao;
    }
}
