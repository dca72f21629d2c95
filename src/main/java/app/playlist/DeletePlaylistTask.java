/*
 * Removes one playlist from the database, its file in the file store and, when it has one, its
 * MediaStore row. The MediaStore id and the file name are both read first, before dao.delete
 * removes the database row.
 */
package app.playlist;

import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import app.playlist2.PlaylistFileStore;
import jv.a_2;
import volumes.StorageVolumes;
import db.PlaylistDao;
import db.PlaylistDatabase;
import storage.playlist.PlaylistStore;

public final class DeletePlaylistTask
implements a_2 {
    public final PlaylistRepository repository;
    public final long playlistId;

    public DeletePlaylistTask(PlaylistRepository playlistRepository, long l) {
        this.repository = playlistRepository;
        this.playlistId = l;
    }

    @Override
    public final void run() {
        PlaylistRepository playlistRepository = this.repository;
        PlaylistFileStore playlistFileStore = playlistRepository.storage;
        PlaylistDatabase database = playlistRepository.database;
        long l = this.playlistId;
        Long mediaStoreId = database.dao.getMediaStoreId(l);
        PlaylistDao dao = database.dao;
        String fileName = dao.getFileName(l);
        // A null file name ends the task with nothing deleted: not the file, not the database row
        // and not the MediaStore entry.
        if (fileName == null) return;
        File file = playlistFileStore.fileFor(fileName);
        if (file.exists()) {
            file.delete();
        }
        dao.delete(l);
        File file2 = playlistFileStore.fileFor(fileName);
        if (file2.exists()) {
            file2.delete();
        }
        // Without a stored MediaStore id only the file and the database row are removed.
        if (mediaStoreId == null) return;
        PlaylistStore playlistStore = playlistRepository.mediaStore;
        long l2 = mediaStoreId;
        StorageVolumes.requireExternalPrimary(playlistStore.context);
        Uri uri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
        playlistStore.resolver.delete(uri, "_id = ?", new String[]{String.valueOf(l2)});
    }
}
