package modules;

import databasedi.DatabaseModule;
import folderrepo.FolderRepoDao;
import schema.SchemaDatabase;

/** Builds the folder repo DAO from the schema database (was app/di ConfigsDatabaseFactory). */
public final class FolderRepoDaoFactory implements wu.e_2<FolderRepoDao> {
    public final wu.e_2<SchemaDatabase> schemaDatabaseProvider;

    public FolderRepoDaoFactory(DatabaseModule module,
            wu.e_2<SchemaDatabase> schemaDatabaseProvider) {
        this.schemaDatabaseProvider = schemaDatabaseProvider;
    }

    @Override
    public FolderRepoDao get() {
        return new FolderRepoDao(schemaDatabaseProvider.get());
    }
}
