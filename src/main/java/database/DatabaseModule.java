package database;

/** Older name of mediadi.MediaModule, the type under which the app/di and app/di2 factories take that module. */
public interface DatabaseModule {
}
