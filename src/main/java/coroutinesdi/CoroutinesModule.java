package coroutinesdi;

/** Module of the coroutine dispatchers and scopes. */
public final class CoroutinesModule implements app.converters.ConvertersModule, app.converters.DispatcherModule {
}
