package services;

/** Older name of playerdi.PlayerModule, the type under which the app/di and app/di2 factories take that module. */
public interface ServiceModule {
}
