package app.sync;

import app.App;
import app.di2.AppComponent;
import device.AndroidDevice;
import injection.AppComponentFactory;
import java.io.File;
import java.nio.file.Files;
import org.json.JSONObject;

/**
 * The phone of the sync tests: AndroidDevice with Music/Jazz/so_what.wav, Music/Jazz/blue_in_green.wav,
 * Music/Rock/paranoid.wav and Music/untitled.wav before the app starts (its start scans them); the Dropbox stand-in
 * keeps its files under tmp/cloud.
 */
public class SyncPhone extends App {
    static File tmp;
    static File root;

    @Override
    public void onCreate() {
        try {
            tmp = Files.createTempDirectory("phone").toFile();
            System.setProperty("musicplayer.cloud.root", new File(tmp, "cloud").getPath());
            root = AndroidDevice.mount(tmp);
            songs();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        AppComponentFactory.component = null; // the graph of the class's earlier test: this app gets its own
        super.onCreate();
    }

    /** The Music folder's songs, before the start. */
    void songs() throws Exception {
        AndroidDevice.wav("Music/Jazz/so_what.wav", 1);
        AndroidDevice.wav("Music/Jazz/blue_in_green.wav", 1);
        AndroidDevice.wav("Music/Rock/paranoid.wav", 1);
        AndroidDevice.wav("Music/untitled.wav", 1);
    }

    /** The phone with no audio file: its Music folder is empty. */
    public static class Empty extends SyncPhone {
        @Override
        void songs() {
            new File(root, "Music").mkdirs();
        }
    }

    /** The graph once the start's scan has read the four files, with a Dropbox storage syncing Music with its folder Tunes. */
    static AppComponent withStorage() throws Exception {
        return withStorage("/Music");
    }

    /** The same with the storage's local root at root + local. */
    static AppComponent withStorage(String local) throws Exception {
        AppComponent c = AppComponentFactory.component;
        app.tagging.TagFiles.await(() -> c.libraryStoreProvider.get().dao.queryLong("SELECT COUNT(*) FROM compositions")
                == (org.robolectric.RuntimeEnvironment.getApplication() instanceof Empty ? 0 : 4));
        String credentials = new JSONObject().put("uid", "u1")
                .put("credential", new JSONObject().put("access_token", "local:tester").toString()).toString();
        c.storageDepsProvider.get().addStorage(2, "dbx", credentials, root + local, "Tunes", 1);
        return c;
    }

    /** The sync log so far (logging on), as the app has written it (a merge's lines at its end, a run's at its end line). */
    public static String log(AppComponent c) {
        try {
            return new String(Files.readAllBytes(new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "sync_journal/sync_journal.txt").toPath()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The storage's folder Tunes in the Dropbox stand-in. */
    static File home() {
        return new File(tmp, "cloud/dropbox/tester/Tunes");
    }

    /** The folder's files (paths below it, but the snapshot's), sorted. */
    static java.util.List<String> files(File folder) {
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(folder.toPath())) {
            return files.filter(Files::isRegularFile).map(p -> folder.toPath().relativize(p).toString()).filter(p -> !p.startsWith(".")).sorted()
                    .collect(java.util.stream.Collectors.toList());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
