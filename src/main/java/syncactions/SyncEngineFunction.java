package syncactions;

import app.sync.SyncEngine;
import io.reactivex.rxjava3.functions.Action;

/** kind 0: once the files are handed back, the sync runs again. */
public final class SyncEngineFunction implements Action {
    public final int kind;
    public final SyncEngine<?, ?, ?> engine;

    public SyncEngineFunction(int kind, SyncEngine<?, ?, ?> engine) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public void run() {
        engine.restart(false);
    }
}
