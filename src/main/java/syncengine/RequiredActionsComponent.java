package syncengine;

import app.di2.AppComponent;
import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsActivity;

/**
 * Injector of the required-sync-actions screen. The activity declares no injected fields (its
 * presenter comes from the holder through its Moxy delegate), so inject checks only that the
 * graph it belongs to exists.
 */
public final class RequiredActionsComponent {
    public final AppComponent appComponent;

    public RequiredActionsComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public void inject(SyncActionsActivity activity) {
        java.util.Objects.requireNonNull(activity, "activity");
    }
}
