/*
 * Keeps a Context provider and four typed providers. On each get it builds a new
 * AppShortcutsManager from one instance of each, fetched in argument order.
 */
package modules;

import android.content.Context;
import interactors.LibraryPlayerInteractor;
import settings.SettingsInteractor;
import shortcuts.AppShortcutsManager;
import app.widget.WidgetUpdater;

/** Builds the AppShortcutsManager (AppModule); a new one on every get(). */
public final class AppShortcutsManagerFactory implements wu.e_2<AppShortcutsManager> {
    /**
     * Its result is cast to Context in get before it is handed to the manager.
     */
    public final ContextFactory contextProvider;
    public final wu.Provider<LibraryPlayerInteractor> libraryPlayerInteractorProvider;
    public final wu.Provider<SettingsInteractor> settingsInteractorProvider;
    public final wu.Provider<WidgetUpdater> widgetUpdaterProvider;
    public final wu.Provider<fv.p_2> uiSchedulerProvider;

    public AppShortcutsManagerFactory(AppModule module, ContextFactory contextProvider,
            wu.Provider<LibraryPlayerInteractor> libraryPlayerInteractorProvider,
            wu.Provider<SettingsInteractor> settingsInteractorProvider,
            wu.Provider<WidgetUpdater> widgetUpdaterProvider,
            wu.Provider<fv.p_2> uiSchedulerProvider) {
        this.contextProvider = contextProvider;
        this.libraryPlayerInteractorProvider = libraryPlayerInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.widgetUpdaterProvider = widgetUpdaterProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    @Override
    public AppShortcutsManager get() {
        // Every call asks all five providers again, so any caching belongs to the providers. The
        // constructor receives the context, the player interactor, the settings interactor, the
        // widget updater and the fv.p_2 value, in that order.
        return new AppShortcutsManager((Context) contextProvider.get(), libraryPlayerInteractorProvider.get(), settingsInteractorProvider.get(), widgetUpdaterProvider.get(), uiSchedulerProvider.get());
    }
}
