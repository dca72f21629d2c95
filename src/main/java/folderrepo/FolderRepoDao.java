package folderrepo;

import schema.SchemaDatabase;

/** Access to the configs side of the schema database (DatabaseModule). */
public final class FolderRepoDao {
    public final SchemaDatabase schemaDatabase;

    public FolderRepoDao(SchemaDatabase schemaDatabase) {
        this.schemaDatabase = schemaDatabase;
    }
}
