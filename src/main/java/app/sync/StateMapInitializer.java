package app.sync;

import java.util.HashMap;
import java.util.Map;

/** Builds CatalogRepository's per-item state stream: on each engine state, the tasks now running whose run is an ld.SyncState. */
public final class StateMapInitializer implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CatalogRepository owner;

    public StateMapInitializer(int kind, CatalogRepository owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        StreamController controller = owner.streamController;
        return new sv.p0_2<>(controller.stateSubject.q(state -> {
            Map states = new HashMap();
            for (Map.Entry entry : ((Map<Object, Object>) controller.cache.tasks).entrySet()) {
                if (entry.getValue() instanceof ld.SyncState) {
                    Object key = entry.getKey();
                    states.put(key instanceof app.cache.IdKey ? (Object) ((app.cache.IdKey) key).getId() : key, entry.getValue());
                }
            }
            return states;
        }).u());
    }
}
