package app.sync.core;

import java.util.List;

/** Sync preferences as the engine reads them: where errors are reported and which conditions are unmet. */
public abstract class SyncConfig<K, T, I> {
    public interface Reporter {
        void report(Throwable error);
    }

    public final Reporter errorReporter;

    protected SyncConfig(Reporter errorReporter) {
        this.errorReporter = errorReporter;
    }

    /** Emits the conditions (model.SyncFilter) of the list that the device does not meet now. */
    public abstract fv.l_2<List> unmetConditions(List filters);
}
