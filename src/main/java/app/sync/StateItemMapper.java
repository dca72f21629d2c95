package app.sync;

import state.SyncState;

/** Until the storages are read the engine shows Inactive; then the state itself. */
public final class StateItemMapper<T> implements jv.j {
    public final CatalogRepository<Object, T, Object> repository;

    public StateItemMapper(CatalogRepository<Object, T, Object> repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object state) {
        return repository.catalog.observeLoaded().q(loaded -> loaded ? state : SyncState.Inactive.INSTANCE);
    }
}
