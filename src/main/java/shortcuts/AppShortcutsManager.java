/*
 * Holds five collaborators in public final fields, each set once at construction: the Android
 * context, the library player and settings interactors, the widget updater and a scheduler named
 * for UI work.
 */
package shortcuts;

import android.content.Context;
import interactors.LibraryPlayerInteractor;
import settings.SettingsInteractor;
import app.widget.WidgetUpdater;

/** AppShortcutsManager: holds what the graph hands it; its work is added where its callers are brought in. */
public final class AppShortcutsManager {
    public final Context context;
    public final LibraryPlayerInteractor libraryPlayerInteractor;
    public final SettingsInteractor settingsInteractor;
    public final WidgetUpdater widgetUpdater;
    public final fv.p_2 uiScheduler;

    /**
     * Each argument is stored as given, with no null checks.
     */
    public AppShortcutsManager(Context context, LibraryPlayerInteractor libraryPlayerInteractor, SettingsInteractor settingsInteractor, WidgetUpdater widgetUpdater, fv.p_2 uiScheduler) {
        this.context = context;
        this.libraryPlayerInteractor = libraryPlayerInteractor;
        this.settingsInteractor = settingsInteractor;
        this.widgetUpdater = widgetUpdater;
        this.uiScheduler = uiScheduler;
    }
}
