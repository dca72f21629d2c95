package app.remotestorage.db;

/** Source of the connected storages, whose local roots keep library entries alive. */
public interface CompositionStore {
    tv.a_2 observe();
}
