package datastore;

import java.util.List;
import model.SyncFilter;

/** Plans the next sync run: after delay ms, once the given conditions are met. */
public interface SyncScheduler {
    void schedule(List conditions, long delayMillis);

    void cancel();

    void onFilterChanged(SyncFilter changed, List<SyncFilter> filters);
}
