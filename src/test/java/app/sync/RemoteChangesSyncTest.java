/*
 * Plays another device by changing the storage folder's files directly and then rewriting its
 * snapshot through editSnapshot: a move becomes a new file_path plus a key change record, and a
 * delete becomes a removed_files entry. After each change a sync runs, the test waits on the
 * phone's Music folder, and raw queries check the library. The first test rescans the device and
 * syncs twice more to show nothing changes; the second retags, moves and deletes files and expects
 * emptied genres, artists, albums and folders to go.
 */
package app.sync;

import static app.sync.SyncRunJobTest.editSnapshot;
import static app.sync.SyncRunJobTest.sync;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.db.query.LibraryDao;
import app.di2.AppComponent;
import device.AndroidDevice;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Another device's move and delete of synced files reach the phone's files and the library, and later syncs upload nothing new;
 * the genres, artists, albums and folders they leave without compositions go.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SyncPhone.class)
public class RemoteChangesSyncTest {

    @Test
    public void aRemoteMoveAndARemoteDeleteReachTheFiles() throws Throwable {
        AppComponent c = SyncPhone.withStorage();
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        sync(c);
        File home = SyncPhone.home();
        // One time, taken after the first sync, serves the move's key time, its key change record
        // and the delete's date.
        long now = System.currentTimeMillis();
        new File(home, "Best").mkdirs();
        // The storage's files change first, and the snapshot edit below describes the same move
        // and delete.
        Files.move(new File(home, "Jazz/so_what.wav").toPath(), new File(home, "Best/so_what.wav").toPath());
        Files.delete(new File(home, "Rock/paranoid.wav").toPath());
        editSnapshot(home, json -> {
            JSONArray kept = new JSONArray();
            for (int i = 0; i < json.getJSONArray("files").length(); i++) {
                JSONObject f = json.getJSONArray("files").getJSONObject(i);
                // The path is rewritten before the next check, so the moved item passes it and is
                // kept under its new path.
                if (f.getString("file_path").equals("Jazz/so_what.wav")) f.put("file_path", "Best/so_what.wav").put("key_modify_time", now);
                // Only paranoid.wav drops out, leaving three items.
                if (!f.getString("file_path").equals("Rock/paranoid.wav")) kept.put(f);
            }
            json.put("files", kept);
            // The move is recorded twice: in the item's new path and as a record from the old key
            // to the new one.
            json.getJSONArray("key_change_records").put(new JSONObject().put("key_from", "Jazz/so_what.wav").put("key_to", "Best/so_what.wav").put("time", now));
            json.getJSONArray("removed_files").put(new JSONObject().put("file_path", "Rock/paranoid.wav").put("date_removed", now));
        });
        sync(c); // (a sync the library's change started may be the one that does it)
        File music = new File(SyncPhone.root, "Music");
        app.tagging.TagFiles.await(() -> new File(music, "Best/so_what.wav").exists() && !new File(music, "Jazz/so_what.wav").exists()
                && !new File(music, "Rock/paranoid.wav").exists());
        // The composition's folder is now Music/Best, so the library moved its row out of Jazz.
        assertEquals(music + "/Best", dao.getFolder(dao.queryLong("SELECT id FROM compositions WHERE fileName = 'so_what.wav'")));
        assertEquals(Long.valueOf(0), dao.queryLong("SELECT COUNT(*) FROM compositions WHERE fileName = 'paranoid.wav'"));

        // This listing is the baseline that the later syncs must leave unchanged.
        List<String> remote = SyncPhone.files(home);
        AndroidDevice.rescan(new File(music, "untitled.wav")); // a media store change: the library scans the device again
        sync(c);
        sync(c); // the next syncs hold, upload nothing new
        assertEquals(remote, SyncPhone.files(home));
        // Three of the four compositions remain: so_what.wav, blue_in_green.wav and untitled.wav.
        assertEquals(Long.valueOf(3), dao.queryLong("SELECT COUNT(*) FROM compositions"));
        // The old path does not come back on the phone, and the moved file stays on the storage.
        assertFalse(new File(music, "Jazz/so_what.wav").exists());
        assertTrue(new File(home, "Best/so_what.wav").exists());
    }

    @Test
    public void remoteRetagDeleteAndMoveLeaveNoEmptyLists() throws Throwable {
        AppComponent c = SyncPhone.withStorage();
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        sync(c);
        File home = SyncPhone.home();
        File added = new File(home, "Extra/new.wav");
        added.getParentFile().mkdirs();
        // Copying untitled.wav gives a valid audio file whose tags can then be written.
        Files.copy(new File(home, "untitled.wav").toPath(), added.toPath());
        app.tagging.FileEditor.writeTags(added, (editing.TagEditor<Tag>) tag -> {
            tag.setField(FieldKey.TITLE, "New");
            tag.setField(FieldKey.ARTIST, "Popper");
            tag.setField(FieldKey.ALBUM, "Hits");
            tag.setField(FieldKey.GENRE, "Pop");
        });
        // The assertion expects Pop alone, so the four starting files add no genre row.
        sync(c);
        assertEquals(List.of("Pop"), names(dao, "genres"));
        app.tagging.FileEditor.writeTags(added, (editing.TagEditor<Tag>) tag -> { // retagged on the other device
            tag.setField(FieldKey.ARTIST, "Sabbath");
            tag.setField(FieldKey.ALBUM, "Paranoid");
            tag.setField(FieldKey.GENRE, "Heavy Metal");
        });
        long now = System.currentTimeMillis();
        // The retag changes the file's bytes, so its snapshot item gets the new size and a new
        // modify_date.
        editSnapshot(home, json -> {
            for (int i = 0; i < json.getJSONArray("files").length(); i++) {
                JSONObject f = json.getJSONArray("files").getJSONObject(i);
                if (f.getString("file_path").equals("Extra/new.wav")) f.put("modify_date", now).put("size", added.length());
            }
        });
        sync(c);
        // Pop, Popper and Hits are gone, since new.wav was their only composition.
        assertEquals(List.of("Heavy Metal"), names(dao, "genres"));
        assertEquals(List.of("Sabbath"), names(dao, "artists"));
        assertEquals(List.of("Paranoid"), names(dao, "albums"));

        File music = new File(SyncPhone.root, "Music");
        Files.move(new File(home, "Rock/paranoid.wav").toPath(), new File(home, "paranoid.wav").toPath()); // moved out of Rock there
        long later = System.currentTimeMillis();
        editSnapshot(home, json -> {
            for (int i = 0; i < json.getJSONArray("files").length(); i++) {
                JSONObject f = json.getJSONArray("files").getJSONObject(i);
                // paranoid.wav was Rock's only file, so the move leaves Rock with no composition.
                if (f.getString("file_path").equals("Rock/paranoid.wav")) f.put("file_path", "paranoid.wav").put("key_modify_time", later);
            }
            json.getJSONArray("key_change_records").put(new JSONObject().put("key_from", "Rock/paranoid.wav").put("key_to", "paranoid.wav").put("time", later));
        });
        sync(c);
        app.tagging.TagFiles.await(() -> new File(music, "paranoid.wav").exists());
        assertEquals(Long.valueOf(0), dao.queryLong("SELECT COUNT(*) FROM folders WHERE name = 'Rock'"));

        Files.delete(added.toPath()); // deleted there
        long last = System.currentTimeMillis();
        editSnapshot(home, json -> {
            JSONArray kept = new JSONArray();
            for (int i = 0; i < json.getJSONArray("files").length(); i++) {
                JSONObject f = json.getJSONArray("files").getJSONObject(i);
                if (!f.getString("file_path").equals("Extra/new.wav")) kept.put(f);
            }
            json.put("files", kept);
            // The delete is recorded as a removed_files entry, and the item is left out of files
            // above.
            json.getJSONArray("removed_files").put(new JSONObject().put("file_path", "Extra/new.wav").put("date_removed", last));
        });
        sync(c);
        app.tagging.TagFiles.await(() -> !new File(music, "Extra/new.wav").exists());
        // new.wav was the only composition with Heavy Metal, Sabbath and Paranoid, so each table
        // ends empty, and Extra loses its one file.
        assertEquals(List.of(), names(dao, "genres"));
        assertEquals(List.of(), names(dao, "artists"));
        assertEquals(List.of(), names(dao, "albums"));
        assertEquals(Long.valueOf(0), dao.queryLong("SELECT COUNT(*) FROM folders WHERE name = 'Extra'"));
    }

    /**
     * Collects a table's name column, sorted so that comparisons with List.of do not depend on row
     * order; the table name is joined into the SQL text, so only the tests' own literals go there.
     */
    private static List<String> names(LibraryDao dao, String table) {
        return dao.run(false, "SELECT name FROM " + table + " ORDER BY name", s -> {
            List<String> names = new java.util.ArrayList<>();
            while (s.f0()) names.add(s.N(0));
            return names;
        });
    }
}
