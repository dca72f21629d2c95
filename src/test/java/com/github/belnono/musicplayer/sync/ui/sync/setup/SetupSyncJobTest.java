package com.github.belnono.musicplayer.sync.ui.sync.setup;

import static org.junit.Assert.assertEquals;

import android.view.View;
import app.di2.AppComponent;
import cj.SyncFacade;
import dropbox.DropboxCredentials;
import injection.AppComponentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import storage.StorageSetupSettings;

/** J7: the cloud storages screen lists the storage types and a storage connected through the sync engine, and toggles sync. */
@RunWith(RobolectricTestRunner.class)
public class SetupSyncJobTest {
    @Test
    public void listsStoragesShowsTasksAndTogglesSync() {
        AppComponent c = AppComponentFactory.component;
        SyncFacade sync = SyncFacade.of(c);
        sync.setupStorage(new StorageSetupSettings(new DropboxCredentials("uid-1", "secret"), "/storage/emulated/0/Music", "/Music")).blockingAwait();

        SetupSyncActivity activity = Robolectric.buildActivity(SetupSyncActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.binding.rvAvailableStorages.getAdapter().getItemCount()); // Dropbox: Drive only in debuggable builds
        assertEquals(1, activity.binding.rvEnabledStorages.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.btnSync.getVisibility());
        int tasks = sync.getUnfinishedTasksCount().blockingFirst();
        assertEquals(tasks == 0 ? "Sync state" : "Sync state (" + tasks + " left)", activity.binding.tvSyncStateTitle.getText().toString());

        boolean enabled = sync.isSyncEnabled();
        activity.binding.swSyncEnabled.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(!enabled, sync.isSyncEnabled());
    }
}
