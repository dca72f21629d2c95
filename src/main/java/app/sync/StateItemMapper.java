package app.sync;

import state.SyncState;

/** Until the storages are read an idle engine shows Inactive; a running, waiting or failing one (a SyncActivity) shows its state. */
public final class StateItemMapper<T> implements jv.j {
    public final CatalogRepository<Object, T, Object> repository;

    public StateItemMapper(CatalogRepository<Object, T, Object> repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object state) {
        return repository.catalog.observeLoaded().q(loaded -> loaded || state instanceof app.sync.state.SyncActivity ? state : SyncState.Inactive.INSTANCE);
    }
}
