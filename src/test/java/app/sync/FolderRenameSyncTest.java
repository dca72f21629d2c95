package app.sync;

import static app.sync.SyncRunJobTest.sync;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import app.db.query.LibraryDao;
import app.di2.AppComponent;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.library.folders.LibraryFoldersPresenter;
import device.AndroidDevice;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A folder renamed in the folders list is renamed on the storage by the next sync: one copy each side; a hidden
 * folder below stays out of the library and the sync, its copy in the store moving with the rename.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SyncPhone.class)
public class FolderRenameSyncTest {

    @Test
    public void aFolderRenameReachesTheStorage() throws Throwable {
        AppComponent c = SyncPhone.withStorage();
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        sync(c);
        File music = new File(SyncPhone.root, "Music");
        libraryfolders.LibraryFoldersFragment folder = app.library.LibraryRows.open(libraryfolders.LibraryFoldersFragment.class,
                dao.requireFolderId(music + "/Jazz"));
        LibraryFoldersPresenter presenter = (LibraryFoldersPresenter) (Object) folder.getPresenter();
        presenter.onNewFolderNameEntered("Cool Jazz");
        told(c, new File(music, "Cool Jazz/so_what.wav"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the store's change notices
        sync(c);
        File home = SyncPhone.home();
        List<String> renamed = List.of("Cool Jazz/blue_in_green.wav", "Cool Jazz/so_what.wav", "Rock/paranoid.wav", "untitled.wav");
        app.tagging.TagFiles.await(() -> renamed.equals(SyncPhone.files(home)));
        AndroidDevice.rescan(new File(music, "untitled.wav"));
        sync(c);
        assertEquals(renamed, SyncPhone.files(home));
        assertEquals(renamed, SyncPhone.files(music));
        assertEquals(Long.valueOf(4), dao.queryLong("SELECT COUNT(*) FROM compositions"));
        assertEquals(2, dao.getFilesUnder(music + "/Cool Jazz").size());
    }

    @Test
    public void aHiddenFolderStaysHiddenThroughARenameAbove() throws Throwable {
        AppComponent c = SyncPhone.withStorage();
        c.settingsRepositoryProvider.get().setSyncLoggingEnabled(true);
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        File music = new File(SyncPhone.root, "Music"), live = AndroidDevice.wav("Music/Jazz/Live/so_what_live.wav", 1);
        AndroidDevice.rescan(live);
        app.tagging.TagFiles.await(() -> dao.queryLong("SELECT COUNT(*) FROM compositions") == 5);
        sync(c);
        libraryfolders.LibraryFoldersFragment folder = app.library.LibraryRows.open(libraryfolders.LibraryFoldersFragment.class, dao.requireFolderId(live.getParent()));
        ListView list = app.library.LibraryRows.find(folder.requireActivity().findViewById(R.id.library_container), ListView.class);
        ((ViewGroup) ((ViewGroup) list.getParent()).getChildAt(1)).getChildAt(1).performClick(); // Hide
        app.tagging.TagFiles.await(() -> dao.queryLong("SELECT COUNT(*) FROM compositions") == 4);
        folder = app.library.LibraryRows.open(libraryfolders.LibraryFoldersFragment.class, dao.requireFolderId(music + "/Jazz"));
        ((LibraryFoldersPresenter) (Object) folder.getPresenter()).onNewFolderNameEntered("Cool");
        told(c, new File(music, "Cool/so_what.wav"));
        settles(c, music);
        List<String> renamed = List.of("Cool/Live/so_what_live.wav", "Cool/blue_in_green.wav", "Cool/so_what.wav", "Rock/paranoid.wav", "untitled.wav");
        assertEquals(renamed, SyncPhone.files(music));
        assertEquals(renamed, SyncPhone.files(SyncPhone.home())); // the store's copy moved with the rename, not deleted
        byte[] snapshot = java.nio.file.Files.readAllBytes(new File(SyncPhone.home(), ".smp-metadata/audio_library.json").toPath());
        String removed = new org.json.JSONObject(new String(snapshot, 4, snapshot.length - 4, "UTF-8")).getJSONArray("removed_files").toString();
        assertFalse(removed, removed.contains("so_what_live")); // no remove record for another phone's copy
        assertEquals(Long.valueOf(0), dao.queryLong("SELECT COUNT(*) FROM compositions WHERE fileName = 'so_what_live.wav'"));
        folder = app.library.LibraryRows.open(libraryfolders.LibraryFoldersFragment.class, dao.requireFolderId(music + "/Cool")); // a second rename
        ((LibraryFoldersPresenter) (Object) folder.getPresenter()).onNewFolderNameEntered("Modal");
        told(c, new File(music, "Modal/so_what.wav"));
        settles(c, music);
        renamed = List.of("Modal/Live/so_what_live.wav", "Modal/blue_in_green.wav", "Modal/so_what.wav", "Rock/paranoid.wav", "untitled.wav");
        assertEquals(renamed, SyncPhone.files(music));
        assertEquals(renamed, SyncPhone.files(SyncPhone.home()));
        assertEquals(Long.valueOf(0), dao.queryLong("SELECT COUNT(*) FROM compositions WHERE fileName = 'so_what_live.wav'"));
    }

    /**
     * A rename while the sync downloads new songs into the folder (one at work, one queued): they come down under
     * the new name with the tags and length of their files, the store keeps them.
     */
    @Test
    public void aRenameDuringADownloadKeepsTheNewSongs() throws Throwable {
        renameDuringADownload("Jazz", "Cool", List.of("Cool/blue_in_green.wav", "Cool/crossroads.wav", "Cool/hellhound.wav", "Cool/so_what.wav", "Rock/paranoid.wav", "untitled.wav"));
    }

    /** The same for a new folder, none of whose songs is on the phone yet: no download fails. */
    @Test
    public void aNewFolderRenamedDuringItsFirstDownloadFailsNothing() throws Throwable {
        renameDuringADownload("Delta", "Blues", List.of("Blues/crossroads.wav", "Blues/hellhound.wav", "Jazz/blue_in_green.wav", "Jazz/so_what.wav", "Rock/paranoid.wav", "untitled.wav"));
    }

    private static void renameDuringADownload(String from, String to, List<String> all) throws Throwable {
        AppComponent c = SyncPhone.withStorage();
        c.settingsRepositoryProvider.get().setSyncLoggingEnabled(true);
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        sync(c);
        File home = SyncPhone.home(), music = new File(SyncPhone.root, "Music");
        for (String name : new String[] {"Crossroads", "Hellhound"}) { // the store's web page adds them (no entries)
            File song = new File(home, from + "/" + name.toLowerCase() + ".wav");
            song.getParentFile().mkdirs();
            java.nio.file.Files.copy(new File(home, "Jazz/so_what.wav").toPath(), song.toPath());
            app.tagging.FileEditor.writeTags(song, (editing.TagEditor<org.jaudiotagger.tag.Tag>) tag -> {
                tag.setField(org.jaudiotagger.tag.FieldKey.TITLE, name);
                tag.setField(org.jaudiotagger.tag.FieldKey.ARTIST, "Robert Johnson");
                tag.setField(org.jaudiotagger.tag.FieldKey.ALBUM, "King of the Delta Blues");
            });
        }
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1), release = new java.util.concurrent.CountDownLatch(1);
        org.robolectric.RuntimeEnvironment.getApplication().getContentResolver().registerContentObserver(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                true, new android.database.ContentObserver(null) { // crossroads' download is held at work (its media store entry made)
                    @Override
                    public void onChange(boolean self) {
                        if (held.getCount() == 1 && AndroidDevice.id(new File(music, from + "/crossroads.wav")) != null) {
                            held.countDown();
                            com.google.common.util.concurrent.Uninterruptibles.awaitUninterruptibly(release);
                        }
                    }
                });
        io.reactivex.rxjava3.core.Single.wrap(c.syncEngine().syncIfNeeded()).subscribe((outcome, error) -> { });
        assertTrue(held.await(20, java.util.concurrent.TimeUnit.SECONDS));
        libraryfolders.LibraryFoldersFragment folder = app.library.LibraryRows.open(libraryfolders.LibraryFoldersFragment.class, dao.requireFolderId(music + "/" + from));
        ((LibraryFoldersPresenter) (Object) folder.getPresenter()).onNewFolderNameEntered(to); // it waits for the download at work
        release.countDown();
        told(c, new File(music, to + "/hellhound.wav"));
        app.tagging.TagFiles.await(() -> AndroidDevice.id(new File(music, from + "/crossroads.wav")) == null); // the held download has ended, its file moved
        settles(c, music);
        assertEquals(all, SyncPhone.files(music));
        assertEquals(all, SyncPhone.files(home));
        assertFalse(SyncPhone.log(c), SyncPhone.log(c).matches("(?s).*[1-9] failed.*"));
        assertEquals(Long.valueOf(2), dao.queryLong("SELECT COUNT(*) FROM compositions WHERE title IN ('Crossroads', 'Hellhound') AND duration = 1000"
                + " AND artistId = (SELECT id FROM artists WHERE name = 'Robert Johnson') AND albumId = (SELECT id FROM albums WHERE name = 'King of the Delta Blues')"));
        String entries = new String(java.nio.file.Files.readAllBytes(new File(home, ".smp-metadata/audio_library.json").toPath()));
        assertTrue(entries, entries.contains("\"title\":\"Hellhound\",\"artist\":\"Robert Johnson\"") && !entries.contains("\"duration\":0"));
    }

    /** A Rename while another device's new song comes down (its row found, its file not yet made): the song once, under the new name. */
    @Test
    public void aRenameWhileASongComesDownLeavesItOnceUnderTheNewName() throws Throwable {
        AppComponent c = withATake();
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        File home = SyncPhone.home(), music = new File(SyncPhone.root, "Music");
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1), release = new java.util.concurrent.CountDownLatch(1);
        AndroidDevice.onQuery = args -> { // the download asks the store for take_1 before it makes the file
            if (java.util.Arrays.asList(args).contains("take_1.wav") && held.getCount() == 1) {
                held.countDown();
                com.google.common.util.concurrent.Uninterruptibles.awaitUninterruptibly(release);
            }
        };
        libraryfolders.LibraryFoldersFragment folder = app.library.LibraryRows.open(libraryfolders.LibraryFoldersFragment.class, dao.requireFolderId(music + "/Jazz"));
        io.reactivex.rxjava3.core.Single.wrap(c.syncEngine().syncIfNeeded()).subscribe((outcome, error) -> { });
        assertTrue(held.await(20, java.util.concurrent.TimeUnit.SECONDS));
        ((LibraryFoldersPresenter) (Object) folder.getPresenter()).onNewFolderNameEntered("Cool");
        release.countDown();
        AndroidDevice.onQuery = null;
        told(c, new File(music, "Cool/so_what.wav"));
        settles(c, music);
        List<String> all = List.of("Cool/blue_in_green.wav", "Cool/so_what.wav", "Cool/take_1.wav", "Rock/paranoid.wav", "untitled.wav");
        assertEquals(all, SyncPhone.files(music));
        assertEquals(all, SyncPhone.files(home));
        assertEquals(Long.valueOf(5), dao.queryLong("SELECT COUNT(*) FROM compositions"));
        assertFalse(SyncPhone.log(c), SyncPhone.log(c).matches("(?s).*([1-9] failed|Sync error).*"));
    }

    /** Two Renames in a row while a download holds the library (a slow card), Back at once: the name typed last, told to the sync. */
    @Test
    public void renamesInARowLeftByBackEndAsTypedLast() throws Throwable {
        AppComponent c = SyncPhone.withStorage();
        c.settingsRepositoryProvider.get().setSyncLoggingEnabled(true);
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        sync(c);
        File music = new File(SyncPhone.root, "Music");
        android.app.Activity a = app.library.LibraryRows.open(libraryfolders.LibraryFoldersFragment.class, dao.requireFolderId(music.getPath())).requireActivity();
        ListView list = app.library.LibraryRows.find(a.findViewById(R.id.library_container), ListView.class);
        list.performItemClick(null, 0, 0); // Jazz/
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        synchronized (c.libraryStoreProvider.get()) {
            for (String name : new String[] {"Cool", "Modal"}) {
                ViewGroup bar = (ViewGroup) ((ViewGroup) app.library.LibraryRows.find(a.findViewById(R.id.library_container), ListView.class).getParent()).getChildAt(1);
                bar.getChildAt(0).performClick(); // Rename
                android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
                app.library.LibraryRows.find(dialog.getWindow().getDecorView(), android.widget.EditText.class).setText(name);
                dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
            }
            a.onBackPressed();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        told(c, new File(music, "Modal/so_what.wav"));
        settles(c, music);
        List<String> all = List.of("Modal/blue_in_green.wav", "Modal/so_what.wav", "Rock/paranoid.wav", "untitled.wav");
        assertEquals(all, SyncPhone.files(music));
        assertEquals(all, SyncPhone.files(SyncPhone.home()));
        assertEquals(Long.valueOf(4), dao.queryLong("SELECT COUNT(*) FROM compositions"));
    }

    /** A Sync at once after a Rename, its plan adding another device's song to the folder amid the rename: no task fails. */
    @Test
    public void aSyncAmidARenameFailsNothing() throws Throwable {
        AppComponent c = withATake();
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        File home = SyncPhone.home(), music = new File(SyncPhone.root, "Music");
        java.nio.file.Files.write(new File(music, "Jazz/folder.jpg").toPath(), new byte[1]);
        java.util.concurrent.CountDownLatch planned = new java.util.concurrent.CountDownLatch(1), held = new java.util.concurrent.CountDownLatch(1),
                release = new java.util.concurrent.CountDownLatch(1);
        io.reactivex.rxjava3.core.Observable.wrap(c.syncCalculatorProvider.get().events).subscribe(event -> { // the plan read the library, its new row comes next
            if (event == state.MergeEvent.LocalApplying.INSTANCE && planned.getCount() == 1) {
                planned.countDown();
                com.google.common.util.concurrent.Uninterruptibles.awaitUninterruptibly(held);
            }
        });
        AndroidDevice.onQuery = args -> { // the rename, its songs moved, asks the store for the folder's other file
            if (java.util.Arrays.asList(args).contains("folder.jpg") && held.getCount() == 1) {
                held.countDown();
                com.google.common.util.concurrent.Uninterruptibles.awaitUninterruptibly(release);
            }
        };
        io.reactivex.rxjava3.core.Single.wrap(c.syncEngine().syncIfNeeded()).subscribe((outcome, error) -> { });
        assertTrue(planned.await(20, java.util.concurrent.TimeUnit.SECONDS));
        libraryfolders.LibraryFoldersFragment folder = app.library.LibraryRows.open(libraryfolders.LibraryFoldersFragment.class, dao.requireFolderId(music + "/Jazz"));
        ((LibraryFoldersPresenter) (Object) folder.getPresenter()).onNewFolderNameEntered("Cool");
        app.tagging.TagFiles.await(() -> Thread.getAllStackTraces().entrySet().stream().anyMatch(t -> t.getKey().getState() == Thread.State.BLOCKED
                && java.util.Arrays.stream(t.getValue()).anyMatch(f -> f.getMethodName().matches("updateEntries|exportToUri")))); // the sync waits for the rename
        release.countDown();
        AndroidDevice.onQuery = null;
        told(c, new File(music, "Cool/so_what.wav"));
        settles(c, music);
        List<String> all = List.of("Cool/blue_in_green.wav", "Cool/so_what.wav", "Jazz/take_1.wav", "Rock/paranoid.wav", "untitled.wav");
        assertEquals(all, SyncPhone.files(home));
        assertEquals(all.size() + 1, SyncPhone.files(music).size()); // and Cool/folder.jpg
        assertTrue(SyncPhone.files(music).containsAll(all));
        assertFalse(SyncPhone.log(c), SyncPhone.log(c).matches("(?s).*([1-9] failed|Sync error).*"));
    }

    /** The phone after its first Sync; another device then adds Jazz/take_1.wav to the store (no entry). */
    private static AppComponent withATake() throws Throwable {
        AppComponent c = SyncPhone.withStorage();
        c.settingsRepositoryProvider.get().setSyncLoggingEnabled(true);
        sync(c);
        java.nio.file.Files.copy(new File(SyncPhone.home(), "Jazz/so_what.wav").toPath(), new File(SyncPhone.home(), "Jazz/take_1.wav").toPath());
        return c;
    }

    /** After the rename: a Sync, a rescan (the store's notice of a file), a Sync; then a further Sync has nothing left to do. */
    private static void settles(AppComponent c, File music) throws Throwable {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        sync(c);
        AndroidDevice.rescan(new File(music, "untitled.wav"));
        sync(c);
        int next = SyncPhone.log(c).length();
        sync(c);
        String last = SyncPhone.log(c).substring(next);
        assertTrue(last, last.contains("Sync run ended: 0 tasks"));
    }

    /** The rename's last step is done: the sync has its record of the file's new key (so its notice stops no later run midway). */
    private static void told(AppComponent c, File renamed) throws InterruptedException {
        app.tagging.TagFiles.await(() -> Long.valueOf(1).equals(c.fileSyncDatabaseProvider.get().fileSyncDao().sql
                .queryLong("SELECT COUNT(*) FROM restore_records WHERE fileKey = ?", renamed.getPath())));
    }
}
