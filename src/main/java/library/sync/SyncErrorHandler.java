package library.sync;

import io.reactivex.rxjava3.functions.Action;

/** Runs when a removal from the queue ends: the results follow the settings again. */
public final class SyncErrorHandler implements Action {
    public final LibrarySyncManager manager;

    public SyncErrorHandler(LibrarySyncManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.refreshEnabled();
    }
}
