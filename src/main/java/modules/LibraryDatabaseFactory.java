/*
 * On every get(), passes the schema database's context, the LibraryDatabase class and the name
 * "music_player_database" to a9.x_2.a, and returns what b() yields on that result. The
 * LibraryDatabase providers used by the folder, genre and store factories take this type.
 */
package modules;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import databasedi.DatabaseModule;
import schema.SchemaDatabase;

/** Opens the library database under the name app/di LibraryDatabaseFactory uses. */
public final class LibraryDatabaseFactory implements wu.e_2<LibraryDatabase> {
    public final wu.e_2<SchemaDatabase> schemaDatabaseProvider;

    public LibraryDatabaseFactory(DatabaseModule module,
            wu.e_2<SchemaDatabase> schemaDatabaseProvider) {
        this.schemaDatabaseProvider = schemaDatabaseProvider;
    }

    @Override
    public LibraryDatabase get() {
        return a9.x_2.a(schemaDatabaseProvider.get().context, LibraryDatabase.class, "music_player_database").b();
    }
}
