package app.di;

/** Older name of modules.SettingsModule, the type under which the app/di and app/di2 factories take that module. */
public interface ServiceComponentModule {
}
