package app.di;

import android.content.Context;
import data.database.schema.DatabaseHelper;
import paths.ContentPathResolver;
import v2.AppModule;
import wu.Provider;

public final class DatabaseHelperFactory implements Provider {
    public final ContextHolderFactory contextProvider;
    public final Provider<ContentPathResolver> fileProvider;

    /**
     * LibraryDatabaseFactory reads the built helper's context and resolver fields to build the
     * database and its migrations.
     */
    public DatabaseHelperFactory(AppModule module, ContextHolderFactory contextProvider2, Provider provider) {
        contextProvider = contextProvider2;
        fileProvider = provider;
    }

    @Override
    public final Object get() {
        return new DatabaseHelper((Context) contextProvider.get(), (ContentPathResolver) fileProvider.get());
    }
}
