/*
 * Handles the enable and disable items of a storage's menu by passing the storage info and the
 * chosen state to the presenter's sync interactor; the presenter is read from the activity at
 * click time.
 */
package syncsetup;

import android.view.MenuItem;

import app.storage.StorageInfo;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncActivity;
import com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncPresenter;
import kotlin.Unit;
import models.Storage;

/** Disables or enables the storage whose menu was opened; failures are shown as a message. */
public final class StorageMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final SetupSyncActivity activity;
    public final StorageInfo storageInfo;
    public final Storage storage;

    public StorageMenuItemClickListener(SetupSyncActivity activity, StorageInfo storageInfo, Storage storage) {
        this.activity = activity;
        this.storageInfo = storageInfo;
        this.storage = storage;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // Returning false for other items leaves them unhandled here, so other handlers can take
        // them.
        if (id != R.id.menu_disable && id != R.id.menu_enable) {
            return false;
        }
        SetupSyncPresenter presenter = activity.getPresenter();
        // Only menu_enable passes true; an error from the completable is shown through
        // showErrorMessage.
        presenter.subscribeCompletable(presenter.syncInteractor.setStorageEnabled(storageInfo, id == R.id.menu_enable), error -> {
            presenter.getViewState().showErrorMessage(error);
            return Unit.INSTANCE;
        });
        return true;
    }
}
