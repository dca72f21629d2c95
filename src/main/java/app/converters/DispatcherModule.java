package app.converters;

/** Older name of coroutinesdi.CoroutinesModule, the type under which the app/di and app/di2 factories take that module. */
public interface DispatcherModule {
}
