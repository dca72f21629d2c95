package paths;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import app.errors2.UriException;
import java.io.IOException;
import java.io.OutputStream;
import logging.Analytics;
import storage.sync.StreamWriter;

/**
 * Turns media store ids into content uris and content uris into file paths, and adds audio files
 * to the media store. Writers clear observing while they change files and call resumeObserving()
 * when done, so that media store changes made by the app itself are not taken for outside ones.
 */
public final class ContentPathResolver {
    public final ContentResolver contentResolver;
    public final Analytics analytics;
    public volatile boolean observing = true;

    public ContentPathResolver(Context context, Analytics analytics) {
        this.contentResolver = context.getContentResolver();
        this.analytics = analytics;
    }

    /** Content uri of the audio file with this media store id. */
    public Uri getUri(long id) {
        return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
    }

    /** File path of a content uri, or null when the media store has none for it. */
    public String getPath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = contentResolver.query(uri, projection, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(0);
        }
    }

    public void resumeObserving() {
        observing = true;
    }

    /**
     * Media store relative path of a folder, relative to the primary volume (where the store's inserts go):
     * "/storage/emulated/0/Music/Rock" and "Music/Rock" give "Music/Rock/".
     */
    public static String toRelativePath(String folder) {
        String volume = android.os.Environment.getExternalStorageDirectory().getPath() + "/";
        if (folder != null && folder.startsWith(volume)) {
            folder = folder.substring(volume.length());
        }
        if (folder == null || folder.isEmpty() || folder.endsWith("/")) {
            return folder;
        }
        return folder + "/";
    }

    /** Media store id of the audio file with this name in this relative path, or null. */
    public Long findAudioId(String fileName, String relativePath) {
        String[] projection = {MediaStore.Audio.Media._ID};
        String selection = MediaStore.MediaColumns.DISPLAY_NAME + " = ? AND "
                + MediaStore.MediaColumns.RELATIVE_PATH + " = ?";
        String[] args = {fileName, relativePath};
        try (Cursor cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                selection, args, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getLong(0);
        }
    }

    /**
     * Adds an audio file to the media store under folder and has writer fill it; the entry stays pending until the
     * content is written. A file the store has already is written into a new item under another name, which takes the
     * old item's place only once whole. The composition the file holds is not needed for that.
     */
    public Uri insertFile(String fileName, String folder, Object composition, StreamWriter writer)
            throws IOException, UriException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, toRelativePath(folder));
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Long existing = findAudioId(fileName, toRelativePath(folder));
        if (existing != null) {
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, ".pending-" + fileName);
        }
        Uri uri;
        try {
            uri = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        } catch (IllegalArgumentException e) {
            // The media store takes audio only under its allowed primary directories (Music, Podcasts, ...).
            throw new app.paths.NotAllowedPathException(folder + "/" + fileName);
        }
        if (uri == null) {
            throw new UriException("media store refused " + fileName, null);
        }
        try (OutputStream stream = contentResolver.openOutputStream(uri)) {
            if (stream == null) {
                throw new UriException("no output stream", uri);
            }
            writer.apply(stream);
        } catch (IOException | RuntimeException e) {
            // a download stopped midway (its sync stopped, the card full) leaves no part of its file behind, the old file whole
            contentResolver.delete(uri, null, null);
            throw e;
        }
        ContentValues done = new ContentValues();
        if (existing != null) {
            contentResolver.delete(getUri(existing), null, null);
            done.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        }
        done.put(MediaStore.MediaColumns.IS_PENDING, 0);
        contentResolver.update(uri, done, null, null);
        return uri;
    }
}
