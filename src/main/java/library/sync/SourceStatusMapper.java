/*
 * Picks a status stream by the ordinal of a SourceKind. Ordinal 0 gives the library settings'
 * observeStatus(). Ordinal 1 gives syncCounter.counter.observeCount(). Any other ordinal is logged
 * and yields null.
 */
package library.sync;

import logging.Logs;

public final class SourceStatusMapper implements jv.j {
    public final SyncSources sources;

    public SourceStatusMapper(SyncSources syncSources) {
        this.sources = syncSources;
    }

    @Override
    public final Object apply(Object t) {
        SourceKind sourceKind = (SourceKind) t;
        SyncSources sources = this.sources;
        int ordinal = sourceKind.ordinal();

        if (ordinal != 0) {
            if (ordinal == 1) {
                return sources.syncCounter.counter.observeCount();
            }

            Logs.logUnknown();
            return null;
        }

        return sources.libraryStore.settings.observeStatus();
    }

}
