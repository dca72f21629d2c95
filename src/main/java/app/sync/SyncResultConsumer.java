package app.sync;

import tasks.SyncOutcome;

/** A failed syncIfNeeded run is planned again in two minutes, as a busy engine does. */
public final class SyncResultConsumer implements jv.g_2 {
    public final CatalogRepository owner;

    public SyncResultConsumer(CatalogRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object outcome) {
        if (outcome == SyncOutcome.FAILED) {
            StreamController controller = owner.streamController;
            controller.timer.schedule(controller.source.pendingIds(), 120000L);
        }
    }
}
