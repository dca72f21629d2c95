/*
 * Two tests start a sync from the storages screen. Each uses a library in a temporary folder and a
 * storage row added directly, with every filter off, and polls the engine's state stream until the
 * latest state is SyncState.Retrying. The first, with sync logging on, waits for the journal to
 * hold "Sync run ended" and expects the failure in both the state label and the log. The second
 * expects the label to name NoNetworkException. As in the setup screen test, a @Before rebuilds
 * the static app graph when it belongs to another test's application.
 */
package com.github.belnono.musicplayer.sync.ui.sync.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di2.AppComponent;
import app.sync.SyncRunJobTest;
import java.util.ArrayList;
import state.SyncState;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A sync that fails (a storage whose remote root the store rejects) shows its failure on the storages screen. */
@RunWith(RobolectricTestRunner.class)
public class SyncFailureShownTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @org.junit.Before
    public void freshGraph() { // the graph of the class's earlier test: this test's app gets its own
        if (injection.AppComponentFactory.component.contextFactory.get() != org.robolectric.RuntimeEnvironment.getApplication()) {
            injection.AppComponentFactory.component = null;
            injection.AppComponentFactory.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void aFailingSyncShowsItsError() throws Exception {
        AppComponent c = SyncRunJobTest.library(tmp.getRoot());
        // The folder here is "/Sync" with a leading slash, where the second test uses "Sync".
        c.storageDepsProvider.get().addStorage(2, "dbx", new JSONObject().put("uid", "u1").put("credential",
                new JSONObject().put("access_token", "local:tester").toString()).toString(), "/storage/emulated/0/Music", "/Sync", 1);
        // Logging is switched on so the failed run's lines reach the journal that the wait below
        // reads.
        c.settingsRepositoryProvider.get().setSyncLoggingEnabled(true);
        // All filters are switched off, iterating a copy because setFilter can change the set.
        for (model.SyncFilter f : new ArrayList<>(c.syncEngine().getFilters())) c.syncEngine().setFilter(f, false);
        SetupSyncActivity screen = Robolectric.buildActivity(SetupSyncActivity.class).setup().get();
        // Waits up to 50 rounds of 50 ms for the switch to become enabled before reading it. The
        // next line clicks it only when it is unchecked, so sync ends up on either way.
        for (int i = 0; i < 50 && !screen.binding.swSyncEnabled.isEnabled(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        if (!screen.binding.swSyncEnabled.isChecked()) screen.binding.swSyncEnabled.performClick();
        // Subscribing before the tap records the states the run emits.
        io.reactivex.rxjava3.observers.TestObserver<SyncState> states = io.reactivex.rxjava3.observers.TestObserver.create();
        c.syncEngine().observeState().subscribe(states);
        screen.binding.btnSync.performClick();
        java.io.File journal = c.syncTaskProvider.get().getJournalFile();
        // Up to 250 rounds of 100 ms, about 25 s, for the journal to exist and contain "Sync run
        // ended". The file is read anew each round.
        for (int i = 0; i < 250 && !(journal.exists() && new String(java.nio.file.Files.readAllBytes(journal.toPath())).contains("Sync run ended")); i++) {
            Thread.sleep(100); // the first attempt and its two retries (5 s, 10 s)
        }
        // Then up to 2 s more for the latest recorded state to be SyncState.Retrying.
        for (int i = 0; i < 20 && !(states.values().get(states.values().size() - 1) instanceof SyncState.Retrying); i++) {
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
        // The label is "Sync error: " followed by the failure's text, here the failing call's path
        // and the store's error tag.
        assertEquals("Sync error: Exception in 2/files/download: PATH(MALFORMED_PATH)", screen.binding.tvFileSyncState.getText().toString());
        String log = new String(java.nio.file.Files.readAllBytes(journal.toPath()));
        assertTrue(log, log.contains("Sync run ended") && log.contains("MALFORMED_PATH")); // the failed run's lines are in the log
    }

    /** The app's own errors carry no message: the line names the cause. */
    @Test
    public void aNetworkFailureIsNamed() throws Exception {
        AppComponent c = SyncRunJobTest.library(tmp.getRoot());
        c.storageDepsProvider.get().addStorage(2, "dbx", new JSONObject().put("uid", "u1").put("credential",
                new JSONObject().put("access_token", "local:tester").toString()).toString(), "/storage/emulated/0/Music", "Sync", 1);
        tmp.newFile("dropbox-sessions"); // the store's uploads fail as on a lost connection
        // Here sync is switched on through the engine rather than through the screen's switch.
        c.syncEngine().setSyncEnabled(true);
        for (model.SyncFilter f : new ArrayList<>(c.syncEngine().getFilters())) c.syncEngine().setFilter(f, false);
        SetupSyncActivity screen = Robolectric.buildActivity(SetupSyncActivity.class).setup().get();
        io.reactivex.rxjava3.observers.TestObserver<SyncState> states = io.reactivex.rxjava3.observers.TestObserver.create();
        c.syncEngine().observeState().subscribe(states);
        screen.binding.btnSync.performClick();
        // Up to 100 rounds of 100 ms for the latest recorded state to be SyncState.Retrying, then
        // one looper idle so the label catches up.
        for (int i = 0; i < 100 && !(states.values().get(states.values().size() - 1) instanceof SyncState.Retrying); i++) {
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
        assertEquals("Sync error: NoNetworkException", screen.binding.tvFileSyncState.getText().toString());
    }
}
