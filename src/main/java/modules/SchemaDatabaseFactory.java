/*
 * Builds a SchemaDatabase from the Context and a ContentPathResolver, fetching both on every
 * get().
 */
package modules;

import android.content.Context;
import paths.ContentPathResolver;
import schema.SchemaDatabase;
import v2.AppModule;
import wu.Provider;

public final class SchemaDatabaseFactory implements wu.e_2<SchemaDatabase> {
    public final ContextFactory contextProvider;
    public final Provider<ContentPathResolver> fileProvider;

    /**
     * The second provider is taken raw; get() casts its value to ContentPathResolver, so a value
     * of any other type throws ClassCastException there.
     */
    public SchemaDatabaseFactory(AppModule module, ContextFactory contextProvider2, Provider provider) {
        contextProvider = contextProvider2;
        fileProvider = provider;
    }

    @Override
    public final SchemaDatabase get() {
        return new SchemaDatabase((Context) contextProvider.get(), (ContentPathResolver) fileProvider.get());
    }
}
