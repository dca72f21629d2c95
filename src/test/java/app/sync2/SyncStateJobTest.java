/*
 * Adds one Dropbox storage straight to the graph's storage dependencies, runs a single sync
 * through the engine and reads back the state it leaves. The same SyncStateStore instance serves
 * as the graph's file metadata source. So the time the sync writes is read both there and from the
 * engine's Idle state, and the later flag checks reuse that store.
 */
package app.sync2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di2.AppComponent;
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
import state.SyncState;
import tasks.SyncOutcome;

/** A sync run keeps its time in the sync state, which the engine reports; the catalog-sync and long-task flags are kept. */
@RunWith(RobolectricTestRunner.class)
public class SyncStateJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void syncStateAndFlagsAreKept() throws Exception {
        System.setProperty("musicplayer.cloud.root", tmp.getRoot().getPath());
        AppComponent c = AppComponentFactory.component;
        c.storageDepsProvider.get().addStorage(2, "dbx", new JSONObject().put("uid", "u1").put("credential",
                new JSONObject().put("access_token", "local:tester").toString()).toString(), "/storage/emulated/0/Music", "Sync", 1);
        SyncStateStore state = (SyncStateStore) c.fileMetadataSourceProvider.get();
        // -1 means no sync has run yet.
        assertEquals(-1L, state.getLastSyncTime());
        SyncEngine<?, ?, ?> engine = c.syncEngine();
        engine.setSyncEnabled(true);
        // Every filter is switched off before syncing. The list is copied first so the loop does
        // not iterate the collection that setFilter is called on.
        for (model.SyncFilter f : new java.util.ArrayList<>(engine.getFilters())) engine.setFilter(f, false);
        long before = System.currentTimeMillis();
        // The 20 s timeout makes a hung sync fail the test instead of blocking it.
        assertEquals(SyncOutcome.COMPLETED, engine.syncIfNeeded().timeout(20, TimeUnit.SECONDS).blockingGet());
        long last = state.getLastSyncTime();
        assertTrue(last >= before && last <= System.currentTimeMillis());
        TestObserver<SyncState> states = TestObserver.create();
        engine.observeState().subscribe(states);
        // Polls up to 40 times, 50 ms apart, about 2 s in all, idling the main looper each time,
        // until the last emitted state is Idle.
        for (int i = 0; i < 40 && !(states.values().get(states.values().size() - 1) instanceof SyncState.Idle); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(states.values().toString(), states.values().get(states.values().size() - 1) instanceof SyncState.Idle);
        assertEquals(last, ((SyncState.Idle) states.values().get(states.values().size() - 1)).lastSyncTime);

        TestObserver<Boolean> required = TestObserver.create();
        state.observeCatalogSyncRequired().subscribe(required);
        state.setCatalogSyncRequired(true);
        state.setCatalogSyncRequired(true);
        state.setCatalogSyncRequired(false);
        // The repeated true is emitted only once, so the sequence is the initial false, then true,
        // then false.
        required.assertValues(false, true, false);

        state.setLongTaskDetected(true);
        assertTrue(engine.isAutoRetry());
        // The flag is persisted under long_task_detected in sync_state_preferences. It is read
        // with false as the default, so a missing key fails the assertion.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("sync_state_preferences", 0)
                .getBoolean("long_task_detected", false));
    }
}
