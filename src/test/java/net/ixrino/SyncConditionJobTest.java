/*
 * Starts the device discharging and on cellular, adds one cloud storage account, enables sync with
 * both filter flags set, and subscribes to the engine's sync. It then meets the conditions one at
 * a time: Wi-Fi through the app's registered network callbacks, then charging through a sticky
 * battery broadcast. The sync must still be pending after Wi-Fi and must finish with COMPLETED
 * after charging.
 */
package net.ixrino;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import app.di2.AppComponent;
import app.flags.AllowedSyncFlags;
import app.flags.SyncFlags;
import app.sync.SyncEngine;
import injection.AppComponentFactory;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import tasks.SyncOutcome;

/** With Wi-Fi and charging chosen, the engine's sync waits for both and runs once they are met. */
@RunWith(RobolectricTestRunner.class)
public class SyncConditionJobTest {
    /**
     * Holds the cloud root directory and is deleted after the run.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void syncWaitsForWifiAndCharging() throws Exception {
        // Set before the engine is first taken from the component, so the cloud root lies inside
        // the temporary folder.
        System.setProperty("musicplayer.cloud.root", tmp.getRoot().getPath());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE); // a normal permission: granted on install
        // Sticky, so a receiver registered later still gets the discharging state when it
        // registers.
        app.sendStickyBroadcast(battery(BatteryManager.BATTERY_STATUS_DISCHARGING));
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        // Starts on cellular, leaving the Wi-Fi condition unmet.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), cellular);
        AppComponent c = AppComponentFactory.component;
        // The credential is JSON nested as a string inside the account's JSON string.
        c.storageDepsProvider.get().addStorage(2, "dbx", new JSONObject().put("uid", "u1").put("credential",
                new JSONObject().put("access_token", "local:tester").toString()).toString(), "/storage/emulated/0/Music", "Sync", 1);
        SyncEngine<?, ?, ?> engine = c.syncEngine();
        engine.setSyncEnabled(true);
        engine.setFilter(SyncFlags.INSTANCE, true);
        engine.setFilter(AllowedSyncFlags.INSTANCE, true);

        TestObserver<Object> run = TestObserver.create();
        engine.syncIfNeeded().subscribe(run);
        // A pending run can't be told from a slow one, so it gets the full settle before the
        // not-completed check.
        settle();
        run.assertNotComplete();

        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Hands Wi-Fi to every callback the app registered, as the system would on a network
        // change.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), wifi);
        }
        settle();
        run.assertNotComplete();

        app.sendStickyBroadcast(battery(BatteryManager.BATTERY_STATUS_CHARGING));
        // Idling delivers the broadcast on the main thread.
        ShadowLooper.idleMainLooper();
        // Waits up to 20 seconds for the run to finish with its single value.
        run.awaitDone(20, TimeUnit.SECONDS);
        run.assertValue(SyncOutcome.COMPLETED);
    }

    private static Intent battery(int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    /**
     * About half a second in total, repeated ten times: drain the main looper, then sleep so
     * background work can post back to it.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }
}
