package app.di2;

import com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncActivity;

/**
 * Injector of the sync setup screen, made by AppComponent.activityInjector(). The activity
 * declares no injected fields (its presenter comes from the holder through its Moxy delegate).
 */
public final class ActivityInjector {
    public final AppComponent appComponent;

    public ActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public void inject(SetupSyncActivity activity) {
        java.util.Objects.requireNonNull(activity, "activity");
    }
}
