/*
 * Runs a full sync to a Dropbox storage whose files live under a temporary folder named by a
 * system property, with a media store provider that refuses some operations, then opens the sync
 * actions screen and checks what it lists. The provider throws a recoverable security exception on
 * opening a file until the static granted flag is set, and rejects inserts outside the media
 * folders, so an upload of another app's file and a download into a non-media folder are both
 * blocked. Each test rebuilds the app component when Robolectric has made a new application, seeds
 * a primary volume and polls the UI with waitFor.
 */
package com.github.belnono.musicplayer.sync.ui.sync.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import app.db.query.LibraryDao;
import app.di2.AppComponent;
import entities.LibraryEntry;
import gi.AudioSource;
import injection.AppComponentFactory;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import tasks.SyncOutcome;

/** Tasks the media store refuses are blocked by the engine and listed: an upload for an edit permission (run once granted), a download for a move. */
@RunWith(RobolectricTestRunner.class)
public class SyncActionsJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Static so the provider, which Robolectric instantiates, sees what the test sets.
     */
    static File audio;
    static boolean granted;

    /** The device's media store: another app's file, readable once the user grants the write request. */
    public static final class MediaStoreProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Until granted, opening fails with a recoverable exception whose action carries a
            // pending intent the app can raise to the user.
            if (!granted) {
                PendingIntent ask = PendingIntent.getActivity(getContext(), 0, new Intent("ask"), PendingIntent.FLAG_IMMUTABLE);
                throw new RecoverableSecurityException(new SecurityException("not owner"), "not owner",
                        new RemoteAction(Icon.createWithBitmap(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)), "allow", "allow", ask));
            }
            // Once granted, serves the temporary file read-only, whatever the uri.
            return ParcelFileDescriptor.open(audio, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A query without selection arguments also gets the row; its id 77 is what the upload
            // test stores as the song's storageId.
            if (args == null || args[0].endsWith("a.mp3")) { // the store's one item, Music/a.mp3: a look-up of another file finds none
                cursor.addRow(new Object[]{77});
            }
            return cursor;
        }
        /**
         * Any method call answers with a pending intent stored under "result".
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            String path = values.getAsString("relative_path");
            // "/storage/emulated/0/Music/a.mp3" passes, while "/storage/emulated/0/Other/x.mp3"
            // throws, which the move test relies on.
            if (!path.matches("/storage/emulated/0/(Music|Podcasts|Ringtones|Alarms|Notifications|Audiobooks|Recordings)/.*")) {
                throw new IllegalArgumentException("Primary directory not allowed: " + path);
            }
            return null;
        }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private AppComponent start() {
        System.setProperty("musicplayer.cloud.root", tmp.getRoot().getPath());
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Robolectric makes a fresh application for each test while the component is static, so
        // one built for another application is dropped and rebuilt.
        if (AppComponentFactory.component.contextFactory.get() != org.robolectric.RuntimeEnvironment.getApplication()) {
            AppComponentFactory.component = null; // the graph of the class's earlier test: this test's app gets its own
            AppComponentFactory.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        }
        AppComponent c = AppComponentFactory.component;
        // A primary volume at the path the tests' local roots sit under.
        c.libraryStoreProvider.get().dao.update("INSERT INTO volumes (storageKey, path, isPrimary) VALUES ('primary', '/storage/emulated/0', 1)");
        return c;
    }

    private SyncActionsActivity syncAndOpen(AppComponent c, String localRoot) throws Exception {
        String credentials = new JSONObject().put("uid", "u1")
                .put("credential", new JSONObject().put("access_token", "local:tester").toString()).toString();
        // The token's account part names the "tester" folder under the cloud root, and files go
        // under its "Sync" folder, as the checked paths show.
        c.storageDepsProvider.get().addStorage(2, "dbx", credentials, localRoot, "Sync", 1);
        c.syncEngine().setSyncEnabled(true);
        // Walks a copy so switching filters off cannot alter the list being walked.
        for (model.SyncFilter f : new java.util.ArrayList<>(c.syncEngine().getFilters())) c.syncEngine().setFilter(f, false);
        // The sync must complete within 20 seconds, or the blocking get fails the test.
        assertEquals(SyncOutcome.COMPLETED, c.syncEngine().syncIfNeeded().timeout(20, TimeUnit.SECONDS).blockingGet());
        return Robolectric.buildActivity(SyncActionsActivity.class).setup().get();
    }

    @Test
    public void blockedUploadWaitsForEditPermission() throws Exception {
        AppComponent c = start();
        audio = tmp.newFile();
        // Three bytes, matched later by the uploaded file's length.
        Files.write(audio.toPath(), new byte[] {1, 2, 3});
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        long id = dao.insertEntry(new LibraryEntry("/storage/emulated/0/Music", "a.mp3", "A", "Artist", "Album", null, null,
                1L, null, null, null, 1000, 3, 10, 10, null, 0, 0, true), AudioSource.LOCAL);
        // Matches the id the provider's query returns for a.mp3.
        dao.update("UPDATE compositions SET storageId = 77 WHERE id = ?", id);
        SyncActionsActivity activity = syncAndOpen(c, "/storage/emulated/0/Music");
        waitFor(() -> activity.binding.tvEditFilesDescription.getText().toString().contains("/storage/emulated/0/Music/a.mp3"));
        assertEquals(View.VISIBLE, activity.binding.btnGrantEditPermission.getVisibility());
        assertEquals(View.GONE, activity.binding.tvMoveTitle.getVisibility());
        assertEquals(View.GONE, activity.binding.tvDeleteTitle.getVisibility());

        activity.binding.btnGrantEditPermission.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The grant click launches the provider's pending intent as an intent sender request,
        // which is polled for.
        waitFor(() -> shadow.getLastIntentSenderRequest() != null);
        // Set before the result arrives so the retried open succeeds.
        granted = true;
        shadow.callOnActivityResult(shadow.getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        waitFor(() -> activity.binding.btnGrantEditPermission.getVisibility() == View.GONE); // the task is unblocked
        // The upload landed: three bytes under the account's Sync folder.
        waitFor(() -> new File(tmp.getRoot(), "dropbox/tester/Sync/a.mp3").length() == 3);
    }

    /** A download into a folder the media store does not take is blocked and listed for a move. */
    @Test
    public void downloadOutsideMediaFoldersIsListedForMove() throws Exception {
        AppComponent c = start();
        File remote = new File(tmp.getRoot(), "dropbox/tester/Sync/Other/x.mp3");
        remote.getParentFile().mkdirs();
        Files.write(remote.toPath(), new byte[] {1});
        // The volume root is the local root, so the remote Other folder maps to
        // "/storage/emulated/0/Other".
        SyncActionsActivity activity = syncAndOpen(c, "/storage/emulated/0");
        waitFor(() -> activity.binding.tvMoveFilesDescription.getText().toString().contains("/storage/emulated/0/Other/x.mp3"));
        assertEquals(View.VISIBLE, activity.binding.btnMoveFiles.getVisibility());
        assertEquals(View.GONE, activity.binding.btnGrantEditPermission.getVisibility());
    }

    /**
     * On the phone: a download into Downloads/ (not a media folder) is blocked; the open storages screen shows it, and
     * its move to Music/FromCloud makes the download land there.
     */
    @Test
    public void blockedDownloadShowsAndMovesIntoTheMediaFolder() throws Exception {
        File root = device.AndroidDevice.mount(tmp.newFolder("phone"));
        System.setProperty("musicplayer.cloud.root", tmp.getRoot().getPath());
        if (AppComponentFactory.component.contextFactory.get() != org.robolectric.RuntimeEnvironment.getApplication()) {
            AppComponentFactory.component = null;
            AppComponentFactory.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        }
        AppComponent c = AppComponentFactory.component;
        // OR IGNORE keeps an existing primary row rather than failing on it.
        c.libraryStoreProvider.get().dao.update("INSERT OR IGNORE INTO volumes (storageKey, path, isPrimary) VALUES ('primary', ?, 1)", root.getPath());
        File remote = new File(tmp.getRoot(), "dropbox/tester/Sync/Downloads/extra.wav");
        remote.getParentFile().mkdirs();
        Files.write(remote.toPath(), new byte[] {1, 2});
        // Opened before the sync so the test can watch its action counter update.
        com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncActivity storages =
                Robolectric.buildActivity(com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncActivity.class).setup().get();
        SyncActionsActivity activity = syncAndOpen(c, root.getPath());
        waitFor(() -> "Sync needs your action for 1 files".equals(storages.binding.tvRequiredActions.getText().toString()));

        waitFor(() -> activity.binding.tvMoveFilesDescription.getText().toString().contains("Downloads/extra.wav"));
        activity.binding.btnMoveFiles.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Answers the picker with the chosen folder in the "path" extra.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("path", root.getPath() + "/Music/FromCloud"));
        File landed = new File(root, "Music/FromCloud/extra.wav");
        waitFor(() -> landed.length() == 2);
        assertEquals(null, device.AndroidDevice.id(new File(root, "Downloads/extra.wav")));
        // The remote copy moved to the matching path as well.
        assertTrue(new File(tmp.getRoot(), "dropbox/tester/Sync/Music/FromCloud/extra.wav").exists()); // the storage's file moved along
    }

    /**
     * Up to 100 rounds of a 50 ms sleep and 10 ms of looper time, about six seconds, then one
     * final check that fails as an assertion.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }
}
