package core;

/** Older name of databasedi.DatabaseModule, the type under which the app/di and app/di2 factories take that module. */
public interface AppModule {
}
