/*
 * Lists the no-argument accessors the rest of the app uses to take interactors, repositories, the
 * media scanner, sync pieces and platform helpers out of the dependency graph, one method per
 * type. As an interface extending app.di2.SyncComponent, any implementation must also supply that
 * interface's members. Only getWidgetUpdater has a body, and it delegates to widgetUpdater().
 */
package app.di2;

import analytics.AnalyticsClient;
import analytics.CrashReporter;
import app.sync.SyncEngine;
import app.widget.WidgetUpdater;
import editor.EditorInteractor;
import errors.ErrorParser;
import files.FileId;
import filemeta.SettingValue;
import interactors.LibraryPlayerInteractor;
import interactors.MediaBrowserInteractor;
import interactors.MusicPlayerInteractor;
import library.AlbumsInteractor;
import library.ArtistsInteractor;
import library.GenresInteractor;
import libraryfolders.LibraryFoldersInteractor;
import logging.Analytics;
import logs.LogFileManager;
import mediascanner.MediaScanner;
import mediasession.MediaSessionHandler;
import notifications.NotificationsDisplayer;
import notificationui.NotificationChannels;
import presenters.PresenterRegistry;
import repositories.DeviceInfoRepository;
import repositories.SettingsRepository;
import service.MusicServiceInteractor;
import settings.LibrarySettingsInteractor;
import settings.SettingsInteractor;
import shortcuts.AppShortcutsManager;
import syncengine.SyncComponent;
import syncinteractors.SyncInteractor;
import syncinteractors.SyncStateInteractor;

/**
 * What the app's component hands out. Accessors marked "new" in AppComponent return a fresh
 * object on each call; the others return the graph's single instance. It is also the
 * app.di2.SyncComponent that app.sync3.SyncComponentHolder hands out.
 */
public interface AppComponent2 extends app.di2.SyncComponent {
    WidgetUpdater widgetUpdater();

    PresenterRegistry presenterRegistry();

    MusicServiceInteractor musicServiceInteractor();

    AppShortcutsManager appShortcutsManager();

    Analytics analytics();

    CrashReporter crashReporter();

    SettingsInteractor settingsInteractor();

    LibraryFoldersInteractor libraryFoldersInteractor();

    ErrorParser errorParser();

    AnalyticsClient analyticsClient();

    MediaSessionHandler mediaSessionHandler();

    AlbumsInteractor albumsInteractor();

    ArtistsInteractor artistsInteractor();

    /**
     * The simple name here resolves to the imported syncengine.SyncComponent, because a
     * single-type import shadows the same-package app.di2.SyncComponent. That is why the extends
     * clause spells the package out.
     */
    SyncComponent syncComponent();

    GenresInteractor genresInteractor();

    LibraryPlayerInteractor libraryPlayerInteractor();

    LibrarySettingsInteractor librarySettingsInteractor();

    LogFileManager logFileManager();

    DeviceInfoRepository deviceInfoRepository();

    NotificationsDisplayer notificationsDisplayer();

    MediaBrowserInteractor mediaBrowserInteractor();

    NotificationChannels notificationChannels();

    MusicPlayerInteractor musicPlayerInteractor();

    SyncInteractor syncInteractor();

    EditorInteractor editorInteractor();

    ScreenComponent screenComponent();

    SettingsRepository settingsRepository();

    MediaScanner mediaScanner();

    /**
     * The three type arguments are fixed here, so callers get a SyncEngine typed with FileId,
     * SettingValue and Long without casting.
     */
    SyncEngine<FileId, SettingValue, Long> syncEngine();

    SyncStateInteractor syncStateInteractor();

    /** The name app.widget2.BaseWidgetProvider reads the widget updater under. */
    default WidgetUpdater getWidgetUpdater() {
        // Implementations need to supply only widgetUpdater(); unless this method is overridden,
        // both names return the same object.
        return widgetUpdater();
    }
}
