package modules;

import app.di.SwitchFactory;

/**
 * AppComponent's name for SwitchFactory: kind 0 (storage module, context) builds the storage
 * worker, kind 1 (sync module, sync task) hands on the sync task's worker.
 */
public final class WorkSchedulerFactory extends SwitchFactory {
    public WorkSchedulerFactory(Object module, wu.e_2 delegateProvider, int kind) {
        super(module, delegateProvider, kind);
    }
}
