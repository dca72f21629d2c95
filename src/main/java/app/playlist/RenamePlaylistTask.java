/*
 * Renames a playlist in up to three places: the database row, the playlist file in file storage,
 * and the linked media store playlist. A name already held by a playlist is refused before
 * anything changes. The old name is read before the update so its file can still be found and
 * renamed. The file's #PLAYLIST: line is then rewritten. If a storage id exists, access is ensured
 * and the media store row's name is updated.
 */
package app.playlist;

import access.StorageAccess;

import android.content.ContentValues;
import android.provider.MediaStore;

import db.PlaylistDao;
import db.PlaylistDatabase;

import errors.NameExistsException;

import app.playlist2.PlaylistFileStore;

import storage.playlist.PlaylistStore;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;

import jv.Action;

public final class RenamePlaylistTask implements Action {

    public final PlaylistRepository repository;
    public final long playlistId;
    public final String name;

    public RenamePlaylistTask(long playlistId, PlaylistRepository repository, String name) {
        this.repository = repository;
        this.playlistId = playlistId;
        this.name = name;
    }

    @Override
    public final void run() throws IOException {
        PlaylistRepository repo = this.repository;
        PlaylistDatabase database = repo.database;
        long id = this.playlistId;
        String oldName = database.dao.getPlaylistName(id);
        PlaylistDao dao = database.dao;
        String newName = this.name;
        if (dao.hasPlaylistWithName(newName)) {
            throw new NameExistsException();
        }
        dao.updatePlaylistName(id, newName);
        PlaylistFileStore remoteFileStorage = repo.storage;
        // The rewrite below only happens if a file exists under the new name after this rename.
        remoteFileStorage.fileFor(oldName).renameTo(remoteFileStorage.fileFor(newName));
        // The file's #PLAYLIST: line names the playlist when the file is read back, so it takes the new name too
        // (a file without one gets one, after its #EXTM3U header: its file name may stand for the new name only in part).
        Path file = remoteFileStorage.fileFor(newName).toPath();
        if (Files.exists(file)) {
            String text = Files.readString(file);
            Matcher line = java.util.regex.Pattern.compile("(?m)^#PLAYLIST:.*$").matcher(text);
            // Example: '#EXTM3U\n#EXTINF...' with no #PLAYLIST: line becomes
            // '#EXTM3U\n#PLAYLIST:New\n#EXTINF...'. A file without the header gets the line at its
            // very start. quoteReplacement keeps a '$' or '\' in the name literal.
            Files.writeString(file, line.find() ? line.replaceFirst(Matcher.quoteReplacement("#PLAYLIST:" + newName))
                    : text.replaceFirst("^(#EXTM3U\\R)?", "$1" + Matcher.quoteReplacement("#PLAYLIST:" + newName) + "\n"));
        }
        Long storageId = dao.getStorageId(id);
        if (storageId != null) {
            PlaylistStore mediaStore = repo.mediaStore;
            long longValue = storageId;
            StorageAccess.ensureAccess(mediaStore.context);
            ContentValues values = new ContentValues();
            values.put("name", newName);
            mediaStore.resolver.update(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values, "_id = ?",
                    new String[]{String.valueOf(longValue)});
        }
    }
}
