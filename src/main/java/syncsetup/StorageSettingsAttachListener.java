/*
 * Called with each fragment as it attaches; for the storage setup settings dialog it sets
 * onComplete to a function that calls the presenter's onStorageSetupCompleted, and leaves any
 * other fragment untouched.
 */
package syncsetup;

import androidx.fragment.app.s_2;

import app.ui.setup.StorageSetupSettingsFragment;
import com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncActivity;
import com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncPresenter;
import com.github.belnono.musicplayer.sync.ui.sync.setup.StorageFlowFunction;

import java.util.function.Consumer;

/** Sends the settings the storage setup dialog confirms to the presenter, which saves the storage. */
public final class StorageSettingsAttachListener implements Consumer<s_2> {
    public final SetupSyncActivity activity;

    public StorageSettingsAttachListener(SetupSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(s_2 fragment) {
        // Setting this on each attach means the callback targets the presenter the activity has at
        // that moment.
        if (fragment instanceof StorageSetupSettingsFragment) {
            ((StorageSetupSettingsFragment) fragment).onComplete = new StorageFlowFunction(1, activity.getPresenter(),
                    SetupSyncPresenter.class, "onStorageSetupCompleted", "onStorageSetupCompleted(Lstorage/StorageSetupSettings;)V", 0);
        }
    }
}
