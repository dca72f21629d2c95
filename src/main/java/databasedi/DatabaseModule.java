package databasedi;

/** Module of the library database and its DAOs. */
public final class DatabaseModule implements core.AppModule, v2.AppModule, app.database.DatabaseModule {
}
