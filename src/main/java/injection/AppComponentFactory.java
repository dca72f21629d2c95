package injection;

import android.content.Context;

import app.di2.AppComponent;
import app.sync3.SyncComponentHolder;

import commondi.CommonModule;
import components.LibraryComponent;
import coroutinesdi.CoroutinesModule;
import databasedi.DatabaseModule;
import filesyncdi.FileSyncModule;
import mediadi.MediaModule;
import modules.AppModule;
import modules.EditorModule;
import modules.SettingsModule;
import modules.StorageModule;
import playerdi.PlayerModule;
import presenterdi.PresenterModule;
import syncdi.SyncConfigModule;
import syncdi.SyncModule;

/**
 * The one holder of the app's component. initialize builds AppComponent once per process (the
 * Application and a widget broadcast may both call it) and starts the graph's long-lived parts.
 * component and appComponent are two spellings the code reads; both hold the same object.
 */
public class AppComponentFactory {
    public static volatile AppComponent component;
    public static volatile AppComponent appComponent;
    private static final AppComponentFactory INSTANCE = new AppComponentFactory();

    AppComponentFactory() {
    }

    public static AppComponentFactory getInstance() {
        return INSTANCE;
    }

    public static Object getComponent() {
        return component;
    }

    public static synchronized void initialize(Context context) {
        if (component != null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AppComponent built = new AppComponent(new AppModule(app), new SyncConfigModule(),
                new MediaModule(), new CoroutinesModule(), new PlayerModule(),
                new DatabaseModule(), new StorageModule(), new PresenterModule(),
                new SettingsModule(), new EditorModule(), new SyncModule(),
                new FileSyncModule(), new CommonModule());
        component = built;
        appComponent = built;
        SyncComponentHolder.syncAppComponent = built;
        SyncComponentHolder.component = built.syncComponent();
        start(built);
    }

    /** Starts the parts that live as long as the process. */
    private static void start(AppComponent c) {
        c.crashReporter().install();
        c.notificationChannels().createChannels();
        c.widgetUpdater().start();
        app.widget.PlayerWidgetBridge.connect((library.sync.LibrarySyncManager) c.libraryPlayerInteractor(), c.widgetUpdater().libraryRepository);
        c.mediaSessionHandler().connect((library.sync.LibrarySyncManager) c.libraryPlayerInteractor(), c.mediaBrowserInteractor());
        c.syncEngine().start();
        ((library.sync.LibrarySyncManager) c.libraryPlayerInteractor()).startListening();
        // Follows the music volume, so that adjustVolume (the volume keys) steps from the current level.
        c.audioFocusManagerProvider.get().volumeChanges().subscribe();
        c.mediaStoreObserverProvider.get().start();
    }

    public static LibraryComponent libraryComponent() {
        AppComponent c = appComponent;
        if (c == null) {
            throw new IllegalStateException("components must be initialized first");
        }
        return new LibraryComponent(c);
    }
}
