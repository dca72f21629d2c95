/*
 * Holds the app component and gives each requiredActionsComponent() call a new
 * RequiredActionsComponent that shares that same AppComponent.
 */
package syncengine;

import app.di2.AppComponent;

/** Subcomponent of the sync screens; made by AppComponent.syncComponent(). */
public final class SyncComponent {
    public final AppComponent appComponent;

    public SyncComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public RequiredActionsComponent requiredActionsComponent() {
        return new RequiredActionsComponent(appComponent);
    }
}
