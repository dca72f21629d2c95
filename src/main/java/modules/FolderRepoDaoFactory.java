/*
 * On every get(), passes the schema database's context, the ConfigsDatabase class and the name
 * "configs_database" to a9.x_2.a, then returns what b() gives back as the FolderRepoDao.
 * FolderRepoFactory casts this value to ConfigsDatabase, so it must also be one.
 */
package modules;

import databasedi.DatabaseModule;
import folderrepo.FolderRepoDao;
import schema.SchemaDatabase;

/** Opens the configs database from the schema database's context (was app/di ConfigsDatabaseFactory). */
public final class FolderRepoDaoFactory implements wu.e_2<FolderRepoDao> {
    public final wu.e_2<SchemaDatabase> schemaDatabaseProvider;

    public FolderRepoDaoFactory(DatabaseModule module,
            wu.e_2<SchemaDatabase> schemaDatabaseProvider) {
        this.schemaDatabaseProvider = schemaDatabaseProvider;
    }

    @Override
    public FolderRepoDao get() {
        return a9.x_2.a(schemaDatabaseProvider.get().context,
                com.github.belnono.musicplayer.data.database.ConfigsDatabase.class, "configs_database").b();
    }
}
