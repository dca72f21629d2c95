/*
 * Supplies the ConfigsDao by asking the ConfigsDatabase from its provider for defaultFoldersDao,
 * keeping nothing between calls.
 */
package app.di;

import app.data.folders.ConfigsDao;
import com.github.belnono.musicplayer.data.database.ConfigsDatabase;
import v2.AppModule;
import wu.Preconditions;
import wu.Provider;

public final class ConfigsDaoFactory implements Provider {
    public final Provider<ConfigsDatabase> configsDatabaseProvider;

    public ConfigsDaoFactory(AppModule module, Provider<ConfigsDatabase> provider) {
        configsDatabaseProvider = provider;
    }

    @Override
    public final Object get() {
        // Each call goes through the database provider again, so the DAO returned depends on
        // whether that provider hands back the same database each time.
        ConfigsDao foldersDao = ((ConfigsDatabase) configsDatabaseProvider.get()).defaultFoldersDao();
        Preconditions.c(foldersDao);
        return foldersDao;
    }
}
