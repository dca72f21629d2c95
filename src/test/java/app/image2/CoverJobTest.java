/*
 * Checks that covers embedded in audio files reach the folders list, the compositions list and the
 * media session metadata that the lock screen shows, and that the display settings can turn them
 * off. Each test first builds its files, either by tagging a WAV and inserting rows directly or by
 * mounting a device folder and letting the media store scan it. It then opens library screens and
 * polls with await until rows and covers appear. The lock screen is watched by swapping the
 * session's binder for a proxy that records each setMetadata call.
 */
package app.image2;

import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadata;
import android.media.session.ISession;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageButton;
import app.library.LauncherJobTest;
import app.library.LibraryActivity;
import app.library.LibraryRows;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import app.playlist.view.CompositionsListFragment;
import libraryfolders.LibraryFoldersFragment;
import app.db.query.LibraryDao;
import app.tagging.TagFiles;
import injection.AppComponentFactory;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;
import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.images.Artwork;
import org.jaudiotagger.tag.images.ArtworkFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import repositories.SettingsRepository;
import settings.DisplaySettingsInteractor;

/** Rows of the folders and compositions lists and the lock screen show the cover embedded in a file, as the display settings say. */
@RunWith(RobolectricTestRunner.class)
public class CoverJobTest {
    @org.junit.Rule
    public org.junit.rules.TemporaryFolder tmp = new org.junit.rules.TemporaryFolder();

    @org.junit.Before
    public void freshGraph() { // the graph of the class's earlier test: this test's app gets its own
        // Robolectric gives each test a new application, so a graph still holding the earlier one
        // is cleared and built again for the current one.
        if (AppComponentFactory.component.contextFactory.get() != org.robolectric.RuntimeEnvironment.getApplication()) {
            AppComponentFactory.component = null;
            AppComponentFactory.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void rowShowsTheEmbeddedCover() throws Exception {
        TagFiles.registerMediaStore();
        // The same 501 is passed to TagFiles.composition below for composition 1.
        File file = TagFiles.wav("covered.wav", 501);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 7 x 5 image, so that its width and height can be checked on screen later.
        Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        AudioFile audio = AudioFileIO.read(file);
        Tag tag = audio.getTagOrCreateAndSetDefault();
        Artwork artwork = ArtworkFactory.getNew();
        artwork.setBinaryData(png.toByteArray());
        artwork.setMimeType("image/png");
        tag.setField(artwork);
        // commit writes the artwork into the file itself, where the cover is read from.
        audio.commit();

        LibraryDao dao = new LibraryDao(AppComponentFactory.component.libraryDatabaseProvider.get());
        String folder = file.getParent();
        // The file's folder becomes a non-primary volume, with the folder path as both storage key
        // and path.
        dao.update("INSERT INTO volumes (storageKey, path, isPrimary) VALUES (?, ?, 0)", folder, folder);
        TagFiles.composition(1, 501, null, null);
        // Points composition 1 at the tagged file; the title is checked on the lock screen later.
        dao.update("UPDATE compositions SET folderId = ?, fileName = 'covered.wav', title = 'Covered' WHERE id = 1", dao.requireFolderId(folder));

        ViewGroup screen = (ViewGroup) LibraryRows.open(LibraryFoldersFragment.class, dao.requireFolderId(folder)).getView();
        // Child 2 of the folders screen is its list.
        ListView list = (ListView) screen.getChildAt(2);
        await(() -> list.getCount() == 1 && cover(list) != null);
        assertEquals(7, cover(list).getWidth());
        assertEquals(5, cover(list).getHeight());

        // the compositions list shows it too; a tap plays it, and the lock screen (the session's metadata) shows it
        ListView songs = LibraryRows.find(LibraryRows.open(CompositionsListFragment.class, null).getView(), ListView.class);
        await(() -> songs.getCount() == 1 && cover(songs) != null);
        // The proxy is set before the tap, so the first metadata sent is recorded.
        AtomicReference<MediaMetadata> shown = lockScreen();
        songs.performItemClick(songs.getChildAt(0), 0, 0);
        await(() -> shown.get() != null && shown.get().getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART) != null);
        assertEquals(7, shown.get().getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART).getWidth());

        SettingsRepository settings = AppComponentFactory.component.settingsRepositoryProvider.get();
        settings.setDisplaySettingEnabled(DisplaySettingsInteractor.COVERS_ON_LOCK_SCREEN, false);
        // With lock-screen covers off, the bitmap is dropped, but the metadata still carries the
        // title.
        await(() -> shown.get().getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART) == null);
        assertEquals("Covered", shown.get().getString(MediaMetadata.METADATA_KEY_TITLE));
        settings.setDisplaySettingEnabled(DisplaySettingsInteractor.COVERS, false);
        ListView plain = LibraryRows.find(LibraryRows.open(CompositionsListFragment.class, null).getView(), ListView.class);
        await(() -> plain.getCount() == 1);
        plain.layout(0, 0, 480, 800);
        // With covers off, the row's first child, its image, is GONE.
        assertEquals(View.GONE, ((ViewGroup) plain.getChildAt(0)).getChildAt(0).getVisibility());
    }

    /** What the session hands the system (the lock screen) as its metadata. */
    private static AtomicReference<MediaMetadata> lockScreen() {
        AtomicReference<MediaMetadata> shown = new AtomicReference<>();
        // Replaces the session's binder (field mBinder) with a proxy for ISession; setMetadata
        // calls store their metadata, and every call returns null.
        ReflectionHelpers.setField(ReflectionHelpers.getField(AppComponentFactory.component.mediaSessionHandler(), "session"), "mBinder",
                Proxy.newProxyInstance(ISession.class.getClassLoader(), new Class<?>[] {ISession.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setMetadata")) shown.set((MediaMetadata) args[0]);
                    return null;
                }));
        return shown;
    }

    private static Bitmap cover(ListView list) {
        // Lays the list out at 480 x 800 so row views exist. The first row's first child is its
        // ImageView, and any drawable other than a BitmapDrawable counts as no cover.
        list.layout(0, 0, 480, 800);
        if (list.getChildCount() == 0) return null;
        ImageView view = (ImageView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        return view.getDrawable() instanceof BitmapDrawable d ? d.getBitmap() : null;
    }

    /** Songs without artwork show no cover and log no error; leaving their list while covers load stops nothing. */
    @Test
    public void songsWithoutArtworkShowNoCoverAndLogNoError() throws Exception {
        // Mounts the temporary folder as device storage; the three files are created with no
        // artwork.
        device.AndroidDevice.mount(tmp.getRoot());
        for (String name : new String[] {"a", "b", "c"}) device.AndroidDevice.wav("Music/" + name + ".wav", 1);
        app.library.LibraryActivity host = app.library.LauncherJobTest.launch();
        CompositionsListFragment songs = app.library.LauncherJobTest.category(host, com.github.belnono.musicplayer.R.id.menu_compositions, CompositionsListFragment.class);
        ListView list = LibraryRows.find(songs.getView(), ListView.class);
        await(() -> list.getCount() == 3 && cover(list) == null); // the rows load their covers
        for (gi.Composition song : songs.getPresenter().compositions) { // as a row loads it: no cover, no error
            // assertResult with no arguments asserts that the load completes with no value and no
            // error.
            AppComponentFactory.component.coverLoaderProvider.get().loadCover(song.id).test().await().assertResult();
        }
        app.library.LauncherJobTest.category(host, com.github.belnono.musicplayer.R.id.menu_genres, ui.list.GenresListFragment.class); // leaving the list
        for (String name : new String[] {"a", "b", "c"}) { // another app deletes the files; the rows stay, marked missing
            File file = new File(device.AndroidDevice.root, "Music/" + name + ".wav");
            // Deleting the file and rescanning lets the store report it gone, so its row gets a
            // missingTime.
            file.delete();
            device.AndroidDevice.rescan(file);
        }
        await(() -> LibraryRows.dao().queryLong("SELECT COUNT(*) FROM compositions WHERE missingTime > 0") == 3);
        // Opening the list again after the files are gone loads rows for the missing files.
        CompositionsListFragment missing = LauncherJobTest.category(host, R.id.menu_compositions, CompositionsListFragment.class);
        ListView rows = LibraryRows.find(missing.getView(), ListView.class);
        await(() -> rows.getCount() == 3 && cover(rows) == null);
        for (gi.Composition song : missing.getPresenter().compositions) { // a missing file's cover: none, and no error
            AppComponentFactory.component.coverLoaderProvider.get().loadCover(song.id).test().await().assertResult();
        }
        LauncherJobTest.category(host, R.id.menu_genres, ui.list.GenresListFragment.class);
        // No NullPointerException may appear in the logs, and the crash log file must not exist.
        assertEquals(0, org.robolectric.shadows.ShadowLog.getLogs().stream().filter(log -> log.throwable instanceof NullPointerException).count());
        assertEquals(false, new app.crash.FileLog(host).getFile().exists());
    }

    /** A cover set or removed in the editor shows in the open compositions list (and on the lock screen) once the store tells of the file. */
    @Test
    public void theOpenListFollowsTheCoverTheEditorOrAnotherAppChanged() throws Exception {
        device.AndroidDevice.mount(tmp.getRoot());
        File file = device.AndroidDevice.wav("Music/Jazz/so_what.wav", 1);
        await(() -> System.currentTimeMillis() / 1000 > file.lastModified() / 1000); // the store has a file's time in seconds
        app.tagging.FileEditor.writeTags(file, (editing.TagEditor<Tag>) tag -> tag.setField(org.jaudiotagger.tag.FieldKey.TITLE, "So What")); // tagged, so only the cover changes
        device.AndroidDevice.rescan(file);
        File image = tmp.newFile("cover.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            // An 8 x 8 PNG, handed back as the picker's result below.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LibraryActivity host = LauncherJobTest.launch();
        ListView list = LibraryRows.find(LauncherJobTest.category(host, R.id.menu_compositions, CompositionsListFragment.class).getView(), ListView.class);
        await(() -> list.getCount() == 1 && cover(list) == null);
        // Watched before the tap, so each later metadata change is seen.
        AtomicReference<MediaMetadata> lock = lockScreen();
        list.performItemClick(list.getChildAt(0), 0, 0); // it plays, and the lock screen follows the editor too
        await(() -> lock.get() != null && "So What".equals(lock.get().getString(MediaMetadata.METADATA_KEY_TITLE)));
        LauncherJobTest.pick(LibraryRows.find(list.getChildAt(0), ImageButton.class), R.id.menu_edit);
        // The editor is built from the intent that the library activity started.
        CompositionEditorActivity editor = Robolectric.buildActivity(CompositionEditorActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> editor.getPresenter().composition != null);
        Object shown = editor.getPresenter().composition;
        // Tapping the cover starts an activity for result; the test answers it with RESULT_OK and
        // the PNG's file URI.
        editor.findViewById(R.id.cover).performClick();
        Shadows.shadowOf(editor).receiveResult(Shadows.shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        await(() -> editor.getPresenter().composition != shown); // written: the editor reads the file again
        device.AndroidDevice.rescan(file); // as Android does once the written file is closed: the store reads it again and tells
        // Both the list row and the lock screen must pick up the new cover.
        await(() -> cover(list) != null && lock.get().getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART) != null);

        // Waiting for the next second keeps this write's modification time distinct from the
        // previous one.
        await(() -> System.currentTimeMillis() / 1000 > file.lastModified() / 1000); // the store has a file's time in seconds
        Object covered = editor.getPresenter().composition;
        // A long press removes the cover, as the later wait for no cover shows.
        editor.findViewById(R.id.cover).performLongClick();
        await(() -> editor.getPresenter().composition != covered);
        device.AndroidDevice.rescan(file);
        await(() -> cover(list) == null && lock.get().getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART) == null);

        for (boolean covered2 : new boolean[] {true, false}) { // another app's tag editor changes the cover, each time the lock screen follows
            await(() -> System.currentTimeMillis() / 1000 > file.lastModified() / 1000);
            Artwork art = ArtworkFactory.createArtworkFromFile(image);
            // Sets the PNG as artwork on the first pass and deletes the artwork on the second.
            app.tagging.FileEditor.writeTags(file, (editing.TagEditor<Tag>) tag -> { if (covered2) tag.setField(art); else tag.deleteArtworkField(); });
            device.AndroidDevice.rescan(file);
            // Each pass waits until both the row and the lock screen agree with covered2.
            await(() -> (cover(list) != null) == covered2 && (lock.get().getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART) != null) == covered2);
        }
    }
}
