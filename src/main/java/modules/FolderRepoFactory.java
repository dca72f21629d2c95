package modules;

import databasedi.DatabaseModule;
import folderrepo.FolderRepo;
import folderrepo.FolderRepoDao;

/** Hands out the ignored folders DAO of the configs database (was app/di ConfigsDaoFactory). */
public final class FolderRepoFactory implements wu.e_2<FolderRepo> {
    public final wu.e_2<FolderRepoDao> daoProvider;

    public FolderRepoFactory(DatabaseModule module, wu.e_2<FolderRepoDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public FolderRepo get() {
        return ((com.github.belnono.musicplayer.data.database.ConfigsDatabase) daoProvider.get()).defaultFoldersDao();
    }
}
