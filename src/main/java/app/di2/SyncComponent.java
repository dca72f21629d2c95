package app.di2;

/** The sync side of the app's component, as app.sync3.SyncComponentHolder hands it out. */
public interface SyncComponent {
    syncengine.SyncComponent syncComponent();
}
