/*
 * Builds the Room LibraryDatabase stored under the name "music_player_database", registering the
 * migrations Room needs to upgrade older files. The context and content resolver come from a
 * DatabaseHelper, and several migrations are built with them.
 */
package app.di;

import a9.Room;
import a9.RoomDatabase;
import android.content.Context;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import data.database.schema.ContextMigration;
import data.database.schema.ContextMigrationB;
import data.database.schema.ContextMigrationC;
import data.database.schema.DatabaseHelper;
import data.database.schema.ResolverMigration;
import data.database.schema.SchemaMigrations;
import data.database.schema.VersionedMigration;
import v2.AppModule;
import wu.Provider;

public final class LibraryDatabaseFactory implements Provider {
    public final Provider<DatabaseHelper> databaseHelperProvider;

    public LibraryDatabaseFactory(AppModule module, Provider<DatabaseHelper> provider) {
        databaseHelperProvider = provider;
    }

    @Override
    public final Object get() {
        // The helper's context drives both the builder and the context-based migrations, so they
        // all see the same Context.
        DatabaseHelper databaseHelper = (DatabaseHelper) databaseHelperProvider.get();
        Context context = databaseHelper.context;
        // The name picks the database file on disk; changing it would open a different file and
        // leave existing data behind, unmigrated.
        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context, LibraryDatabase.class, "music_player_database");
        ContextMigration matcherMigration = new ContextMigration(context);
        VersionedMigration androidVersionMigration = new VersionedMigration(3, 4);
        ContextMigrationB matcherMigrationForSQModules = new ContextMigrationB(context);
        ContextMigrationC matcherMigrationForUnsafePaths = new ContextMigrationC(context);
        // This migration also needs the helper's resolver, unlike the three that take only the
        // context.
        ResolverMigration matcherMigrationForMediaStorePaths = new ResolverMigration(context, databaseHelper.resolver);
        // Room chooses migrations by their start and end versions, not by the order given here;
        // opening a file at a version no migration path covers fails.
        databaseBuilder.addMigrations(
                matcherMigration,
                SchemaMigrations.MIGRATION_O,
                androidVersionMigration,
                SchemaMigrations.MIGRATION_N,
                SchemaMigrations.MIGRATION_M,
                SchemaMigrations.MIGRATION_L,
                SchemaMigrations.MIGRATION_K,
                SchemaMigrations.MIGRATION_J,
                SchemaMigrations.MIGRATION_I,
                SchemaMigrations.MIGRATION_H,
                SchemaMigrations.MIGRATION_G,
                SchemaMigrations.MIGRATION_F,
                matcherMigrationForSQModules,
                SchemaMigrations.MIGRATION_E,
                matcherMigrationForUnsafePaths,
                SchemaMigrations.MIGRATION_D,
                SchemaMigrations.MIGRATION_C,
                matcherMigrationForMediaStorePaths,
                SchemaMigrations.MIGRATION_A
        );
        // Every get call runs the whole builder again and returns a new database instance.
        return (LibraryDatabase) databaseBuilder.build();
    }
}
