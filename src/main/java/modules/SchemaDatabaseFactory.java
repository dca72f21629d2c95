package modules;

import android.content.Context;
import databasedi.DatabaseModule;
import paths.ContentPathResolver;
import schema.SchemaDatabase;

/** Builds what the databases are built from (was app/di DatabaseHelperFactory). */
public final class SchemaDatabaseFactory implements wu.e_2<SchemaDatabase> {
    public final wu.e_2<Context> contextProvider;
    public final wu.e_2<ContentPathResolver> resolverProvider;

    public SchemaDatabaseFactory(DatabaseModule module, wu.e_2<Context> contextProvider,
            wu.e_2<ContentPathResolver> resolverProvider) {
        this.contextProvider = contextProvider;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public SchemaDatabase get() {
        return new SchemaDatabase(contextProvider.get(), resolverProvider.get());
    }
}
