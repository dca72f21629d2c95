package com.github.belnono.musicplayer.sync.ui.sync.setup;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.PopupMenu;
import app.di2.AppComponent;
import app.storage.StorageInfo;
import app.sync.SyncRunJobTest;
import cj.SyncFacade;
import dropbox.DropboxCredentials;
import files.FileId;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import result.MergeLists;
import storage.StorageSetupSettings;
import tasks.UploadTask;

/** J12: a storage's row shows its account and type; disabling it from its menu drops its queued tasks and shows it stopped. */
@RunWith(RobolectricTestRunner.class)
public class StorageRowsJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aRowShowsItsAccountAndADisabledStorageKeepsNoTasks() throws Exception {
        AppComponent c = SyncRunJobTest.library(tmp.getRoot());
        SyncFacade sync = SyncFacade.of(c);
        String credential = "{\"access_token\":\"local:bob\"}";
        sync.setupStorage(new StorageSetupSettings(new DropboxCredentials("dbid:bob", credential), "/storage/emulated/0/Music", "Music")).blockingAwait();
        StorageInfo storage = sync.observeStorages().blockingFirst().get(0).storageInfo;
        LinkedList uploads = new LinkedList();
        uploads.add(new UploadTask<>(new FileId("a.mp3"), 0, null, true, 10L));
        c.localRecordsSourceProvider.get().syncStorage(storage, new MergeLists(uploads, new LinkedList(), new LinkedList(),
                new LinkedList(), new LinkedList(), new LinkedList(), new HashSet(), new HashSet(), new HashSet(),
                new HashSet(), new HashSet(), new HashSet())).blockingAwait();

        SetupSyncActivity screen = Robolectric.buildActivity(SetupSyncActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup row = (ViewGroup) screen.binding.rvEnabledStorages.getChildAt(0);
        databinding.EnabledStorageBinding binding = databinding.EnabledStorageBinding.bind(row);
        assertEquals(List.of("bob", "Dropbox", "Remote root folder: \"Music\""),
                List.of(binding.tvStorageInfo.getText().toString().split("\n")).subList(0, 3));

        binding.btnStorageMenu.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        org.robolectric.Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0)); // disable
        for (int i = 0; i < 100 && sync.getUnfinishedTasksCount().blockingFirst() > 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Integer.valueOf(0), sync.getUnfinishedTasksCount().blockingFirst());
        ShadowLooper.idleMainLooper();
        row = (ViewGroup) screen.binding.rvEnabledStorages.getChildAt(0);
        String text = databinding.EnabledStorageBinding.bind(row).tvStorageInfo.getText().toString();
        assertEquals(screen.getString(com.github.belnono.musicplayer.R.string.storage_disabled), text.substring(text.lastIndexOf('\n') + 1));
    }
}
