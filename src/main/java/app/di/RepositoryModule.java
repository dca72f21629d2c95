package app.di;

/** Older name of modules.EditorModule, the type under which the app/di and app/di2 factories take that module. */
public interface RepositoryModule {
}
