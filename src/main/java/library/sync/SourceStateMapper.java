/*
 * Picks a stream by the ordinal of a SourceKind. Ordinal 0 gives the library manager's
 * settings.observeSync(). Ordinal 1 gives sv.z_2 over FalseCallable. Any other ordinal is logged
 * through Logs.logUnknown and yields null.
 */
package library.sync;

import logging.Logs;

public final class SourceStateMapper implements jv.j {
    public final SyncSources sources;

    public SourceStateMapper(
            SyncSources syncSources) {
        this.sources = syncSources;
    }

    @Override
    public final Object apply(Object t) {
        SourceKind sourceKind = (SourceKind) t;
        SyncSources sources = this.sources;
        int ordinal = sourceKind.ordinal();

        if (ordinal != 0) {
            if (ordinal == 1) {
                FalseCallable callable = new FalseCallable();
                return new sv.z_2<>(callable);
            }

            Logs.logUnknown();
            return null;
        }

        return sources.libraryStore.settings.observeSync();
    }

}
