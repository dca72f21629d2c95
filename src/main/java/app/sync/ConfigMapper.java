package app.sync;

import app.sync.core.SyncConfig;
import java.util.List;

/** Kind 0: turns the chosen sync conditions into the stream of those not met now. */
public final class ConfigMapper implements jv.j {
    public final int kind;
    public final SyncConfig config;

    public ConfigMapper(int kind, SyncConfig config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object apply(Object filters) {
        return config.unmetConditions((List) filters);
    }
}
