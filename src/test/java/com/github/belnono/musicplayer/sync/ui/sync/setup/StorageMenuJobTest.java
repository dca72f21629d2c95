/*
 * Sets up one storage through SyncFacade, queues an upload task for it and opens the storages
 * screen. The first enabled storage's row is bound by hand through the adapter. The row's menu
 * disables the storage, after which the unfinished task count is polled down to 0. The repository
 * then disables the storage for a full local space, and the row, bound again, offers one resolve
 * button that starts the storage-management intent.
 */
package com.github.belnono.musicplayer.sync.ui.sync.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import android.widget.PopupMenu;
import app.di2.AppComponent;
import app.remotestorage.db.RemoteStorageRepository;
import app.remotestorage.status.DisableReason;
import app.sync.storage.StorageViewHolder;
import cj.SyncFacade;
import com.github.belnono.musicplayer.R;
import dropbox.DropboxCredentials;
import injection.AppComponentFactory;
import models.Storage;
import models.StorageDisabledReason;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import storage.StorageSetupSettings;

/** A storage's menu (a button that reads Menu) disables it and drops its queued tasks; a stopped storage's resolve button fires its intent. */
@RunWith(RobolectricTestRunner.class)
public class StorageMenuJobTest {
    @Test
    public void menuDisablesAndResolveButtonOpensStorageManager() throws Exception {
        AppComponent c = AppComponentFactory.component;
        RemoteStorageRepository storages = (RemoteStorageRepository) c.storageDepsProvider.get();
        SyncFacade sync = SyncFacade.of(c);
        sync.setupStorage(new StorageSetupSettings(new DropboxCredentials("uid-2", "secret"), "/storage/emulated/0/Music", "/Music")).blockingAwait();
        // The single UploadTask for a.mp3 goes in the first list handed to MergeLists; every other
        // list and set is empty. This gives the storage a queued task that disabling must drop.
        java.util.LinkedList uploads = new java.util.LinkedList(java.util.List.of(new tasks.UploadTask<>(new files.FileId("a.mp3"), 0, null, true, 10L)));
        c.localRecordsSourceProvider.get().syncStorage(sync.observeStorages().blockingFirst().get(0).storageInfo, new result.MergeLists(uploads,
                new java.util.LinkedList(), new java.util.LinkedList(), new java.util.LinkedList(), new java.util.LinkedList(), new java.util.LinkedList(),
                new java.util.HashSet(), new java.util.HashSet(), new java.util.HashSet(), new java.util.HashSet(), new java.util.HashSet(), new java.util.HashSet())).blockingAwait();
        SetupSyncActivity activity = Robolectric.buildActivity(SetupSyncActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        StorageViewHolder holder = bind(activity);
        // A fresh storage has no disabledState; the disable entry is what sets it.
        assertNull(holder.storage.disabledState);
        assertNotNull(holder.binding.btnStorageMenu.getDrawable()); // the menu button shows its art and word
        assertEquals("Menu", holder.binding.btnStorageMenu.getContentDescription());
        holder.binding.btnStorageMenu.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The menu_disable item is handed straight to the popup's click listener.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_disable));
        ShadowLooper.idleMainLooper();
        Storage disabled = sync.observeStorages().blockingFirst().get(0);
        assertNotNull(disabled.disabledState);
        // Polls up to 40 times, 50 ms apart, because the count can still be above 0 after the
        // storage already shows as disabled.
        for (int i = 0; i < 40 && sync.getUnfinishedTasksCount().blockingFirst() > 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(Integer.valueOf(0), sync.getUnfinishedTasksCount().blockingFirst()); // a stopped storage keeps no tasks

        // The repository takes DisableReason.LOCAL_SPACE_IS_FULL, while the adapter's Storage
        // carries StorageDisabledReason.LOCAL_STORAGE_IS_FULL. The loop waits for that value to
        // reach the adapter, idling the looper so its update runs.
        storages.disable(disabled.storageInfo.id, DisableReason.LOCAL_SPACE_IS_FULL);
        for (int i = 0; i < 40 && activity.enabledStoragesAdapter.getItem(0).disabledState.reason != StorageDisabledReason.LOCAL_STORAGE_IS_FULL; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Bound again, because the earlier holder still shows the state it was bound with.
        holder = bind(activity);
        assertEquals(1, holder.binding.llResolveButtonsContainer.getChildCount());
        holder.binding.llResolveButtonsContainer.getChildAt(0).performClick();
        assertEquals("android.os.storage.action.MANAGE_STORAGE", shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * Creates a holder for the adapter's first item and binds it with an empty payload list, which
     * is a full bind. No RecyclerView has to lay the row out.
     */
    private static StorageViewHolder bind(SetupSyncActivity activity) {
        StorageViewHolder holder = activity.enabledStoragesAdapter.onCreateViewHolder(new FrameLayout(activity), 0);
        activity.enabledStoragesAdapter.onBindViewHolder(holder, 0, java.util.Collections.emptyList());
        return holder;
    }
}
