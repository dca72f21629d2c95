package appmodule;

/** Older name of filesyncdi.FileSyncModule, the type under which the app/di and app/di2 factories take that module. */
public interface AppModule {
}
