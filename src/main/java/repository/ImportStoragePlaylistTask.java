/*
 * Imports one storage playlist when run: it inserts the playlist row with its storage id, name and
 * times, then adds the given members under the returned id.
 */
package repository;

import java.util.List;
import storage.playlist.PlaylistMember;
import storage.playlist.StoragePlayList;

/** Takes a MediaStore playlist into the library with the members whose audio the library has. */
public final class ImportStoragePlaylistTask implements Runnable {
    public final StoragePlayList playlist;
    public final PlaylistRepository repository;
    public final List<PlaylistMember> members;

    public ImportStoragePlaylistTask(StoragePlayList playlist, PlaylistRepository repository, List<PlaylistMember> members) {
        this.playlist = playlist;
        this.repository = repository;
        this.members = members;
    }

    @Override
    public void run() {
        long id = repository.dao.insertPlaylist(playlist.storageId, playlist.name, playlist.addedTime, playlist.modifiedTime);
        // When insertPlaylist returns -1, no members are inserted, so no member rows are written
        // against a playlist id that does not exist.
        if (id != -1L) {
            repository.dao.insertStorageMembers(id, members);
        }
    }
}
