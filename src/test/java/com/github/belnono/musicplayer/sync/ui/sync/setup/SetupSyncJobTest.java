/*
 * Runs the cloud storages screen under Robolectric in two scenarios. The first sets up a storage
 * through SyncFacade and checks the screen's two lists, the sync button, the state title and the
 * sync switch. The second builds a library in a temporary folder, adds a storage row directly and
 * keeps only the SyncFlags filter. It then fakes cellular and then Wi-Fi transports, recording
 * every text the sync-state label takes. Because the graph lives in a static field, a @Before step
 * rebuilds it when its context is not the current test's application.
 */
package com.github.belnono.musicplayer.sync.ui.sync.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import app.di2.AppComponent;
import cj.SyncFacade;
import dropbox.DropboxCredentials;
import injection.AppComponentFactory;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import storage.StorageSetupSettings;

/** The cloud storages screen lists the storage types and a storage connected through the sync engine, and toggles sync. */
@RunWith(RobolectricTestRunner.class)
public class SetupSyncJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @org.junit.Before
    public void freshGraph() { // the graph of the class's earlier test: this test's app gets its own
        if (AppComponentFactory.component.contextFactory.get() != org.robolectric.RuntimeEnvironment.getApplication()) {
            // The static field is cleared first and then initialized with the current application.
            // A graph already bound to this application is left in place by the check above.
            AppComponentFactory.component = null;
            AppComponentFactory.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void listsStoragesShowsTasksAndTogglesSync() {
        AppComponent c = AppComponentFactory.component;
        SyncFacade sync = SyncFacade.of(c);
        // blockingAwait makes the storage exist before the activity is built, so the screen's
        // first load can list it.
        sync.setupStorage(new StorageSetupSettings(new DropboxCredentials("uid-1", "secret"), "/storage/emulated/0/Music", "/Music")).blockingAwait();

        SetupSyncActivity activity = Robolectric.buildActivity(SetupSyncActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.binding.rvAvailableStorages.getAdapter().getItemCount()); // Dropbox: Drive only in debuggable builds
        assertEquals(1, activity.binding.rvEnabledStorages.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.btnSync.getVisibility());
        // The pending task count is read instead of fixed, so the title check holds either way:
        // "Sync state" for 0, or for example "Sync state (3 left)" for 3.
        int tasks = sync.getUnfinishedTasksCount().blockingFirst();
        assertEquals(tasks == 0 ? "Sync state" : "Sync state (" + tasks + " left)", activity.binding.tvSyncStateTitle.getText().toString());

        // The switch is compared with the state it had before the click, so the test holds
        // whichever way sync starts.
        boolean enabled = sync.isSyncEnabled();
        activity.binding.swSyncEnabled.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(!enabled, sync.isSyncEnabled());
    }

    /** On mobile data with "Wi-Fi only" the screen tells that the sync waits; on Wi-Fi that it runs, then that it is idle. */
    @Test
    public void showsAWaitingAndARunningSync() throws Exception {
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        // The permission is granted so the connectivity manager can be queried. The active network
        // is then given only a cellular transport.
        shadowOf(application).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE);
        ConnectivityManager cm = application.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), network(NetworkCapabilities.TRANSPORT_CELLULAR));
        // The storage row added next uses the folder Sync; the uploaded file is looked for under
        // that folder inside the temporary folder.
        AppComponent c = app.sync.SyncRunJobTest.library(tmp.getRoot());
        c.storageDepsProvider.get().addStorage(2, "dbx", new JSONObject().put("uid", "u1").put("credential",
                new JSONObject().put("access_token", "local:tester").toString()).toString(), "/storage/emulated/0/Music", "Sync", 1);
        // Every filter is switched off over a copy of the set, since setFilter can change the set
        // being iterated. Then only SyncFlags.INSTANCE is switched on, which together with the
        // cellular network is meant to hold the sync back.
        for (model.SyncFilter f : new ArrayList<>(c.syncEngine().getFilters())) c.syncEngine().setFilter(f, false);
        c.syncEngine().setFilter(app.flags.SyncFlags.INSTANCE, true);
        c.syncEngine().setSyncEnabled(true);
        SetupSyncActivity screen = Robolectric.buildActivity(SetupSyncActivity.class).setup().get();
        // Every text the label takes is collected in order, so a brief state such as "Syncing" can
        // be checked after it has been replaced.
        List<String> shown = new ArrayList<>();
        screen.binding.tvFileSyncState.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int d) {}
            public void onTextChanged(CharSequence s, int a, int b, int d) {}
            public void afterTextChanged(android.text.Editable s) { shown.add(s.toString()); }
        });
        screen.binding.btnSync.performClick();
        waitFor(() -> shown.contains("Waiting for sync conditions"), shown);

        // Each registered network callback is told the active network now has a Wi-Fi transport,
        // which lets the waiting sync go on.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), network(NetworkCapabilities.TRANSPORT_WIFI));
        }
        // The run is done when a.mp3 exists under the temporary folder and the last shown text is
        // "Idle".
        waitFor(() -> new java.io.File(tmp.getRoot(), "dropbox/tester/Sync/a.mp3").exists() && shown.get(shown.size() - 1).equals("Idle"), shown);
        // Searching only from the first waiting text onward shows that "Syncing" came after the
        // wait.
        assertTrue(shown.toString(), shown.subList(shown.indexOf("Waiting for sync conditions"), shown.size()).contains("Syncing"));
    }

    /**
     * Builds capabilities with one transport type, in the form the shadow connectivity manager
     * takes.
     */
    private static NetworkCapabilities network(int transport) {
        NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        return capabilities;
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s), idling the main looper each round so posted
     * UI updates run. On failure the message lists the texts shown.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition, Object shown) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shown.toString(), condition.getAsBoolean());
    }
}
