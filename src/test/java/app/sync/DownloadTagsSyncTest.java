package app.sync;

import static app.sync.SyncRunJobTest.editSnapshot;
import static app.sync.SyncRunJobTest.sync;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.db.query.LibraryDao;
import app.di2.AppComponent;
import app.tagging.FileEditor;
import editing.TagEditor;
import java.io.File;
import java.nio.file.Files;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tags of a file the sync downloads (a new one, or one tagged anew on another device) reach the library; its length too, and the storage's entries keep it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SyncPhone.class)
public class DownloadTagsSyncTest {

    @Test
    public void downloadedFilesShowTheirTags() throws Throwable {
        AppComponent c = SyncPhone.withStorage();
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        sync(c);
        File home = SyncPhone.home();
        File freddie = new File(home, "Jazz/freddie.wav");
        Files.copy(new File(home, "Jazz/so_what.wav").toPath(), freddie.toPath());
        FileEditor.writeTags(freddie, (TagEditor<Tag>) tag -> tag.setField(FieldKey.TITLE, "Freddie Freeloader"));
        File paranoid = new File(home, "Rock/paranoid.wav");
        FileEditor.writeTags(paranoid, (TagEditor<Tag>) tag -> tag.setField(FieldKey.TITLE, "Iron Man"));
        new File(home, "Blues").mkdirs(); // a song with no whole second
        Files.move(device.AndroidDevice.wav("Download/blip.wav", 0.375).toPath(), new File(home, "Blues/blip.wav").toPath());
        long now = System.currentTimeMillis();
        editSnapshot(home, json -> {
            for (int i = 0; i < json.getJSONArray("files").length(); i++) {
                JSONObject f = json.getJSONArray("files").getJSONObject(i);
                if (f.getString("file_path").equals("Rock/paranoid.wav")) f.put("modify_date", now).put("size", paranoid.length());
            }
        });
        sync(c);
        assertEquals("Freddie Freeloader", title(dao, "freddie.wav"));
        assertEquals("Iron Man", title(dao, "paranoid.wav"));
        assertEquals(Long.valueOf(1000), dao.queryLong("SELECT duration FROM compositions WHERE fileName = 'freddie.wav'")); // its length, as the scan reads it
        assertEquals(Long.valueOf(375), dao.queryLong("SELECT duration FROM compositions WHERE fileName = 'blip.wav'")); // the media store's, as the tags give 0 s
        long later = System.currentTimeMillis();
        editSnapshot(home, json -> { // another device changes freddie.wav and writes its length
            for (int i = 0; i < json.getJSONArray("files").length(); i++) {
                JSONObject f = json.getJSONArray("files").getJSONObject(i);
                if (f.getString("file_path").equals("Jazz/freddie.wav")) f.put("modify_date", later).put("duration", 1000);
            }
        });
        sync(c); // the next syncs keep them
        sync(c);
        assertEquals("Iron Man", title(dao, "paranoid.wav"));
        assertFalse(new String(Files.readAllBytes(new File(home, ".smp-metadata/audio_library.json").toPath())).contains("\"duration\":0"));
    }

    private static String title(LibraryDao dao, String fileName) {
        return dao.run(false, "SELECT title FROM compositions WHERE fileName = ?", s -> s.f0() ? s.N(0) : null, fileName);
    }
}
