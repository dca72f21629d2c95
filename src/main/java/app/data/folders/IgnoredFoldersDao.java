package app.data.folders;

import app.composition.IgnoredFolder;
import folderrepo.FolderRepo;

/** DAO of the ignored_folders table of the configs database. */
public interface IgnoredFoldersDao extends FolderRepo {
    IgnoredFolder addFolder(String path);

    String[] getPaths();

    long insert(long addTime, String path);

    int delete(String path);

    sv.h_2 observeFolders();

    /** Adds the folder with the current time and returns it as stored. */
    static IgnoredFolder defaultAddFolder(IgnoredFoldersDao dao, String path) {
        long addTime = System.currentTimeMillis();
        dao.insert(addTime, path);
        return new IgnoredFolder(addTime, path);
    }
}
