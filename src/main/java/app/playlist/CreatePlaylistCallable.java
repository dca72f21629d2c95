package app.playlist;

import errors.NameExistsException;

import a7.CoroutineUtils;

import db.PlaylistDatabase;

import model.Playlist;

import java.util.concurrent.Callable;

public final class CreatePlaylistCallable implements Callable {

    public final PlaylistRepository repository;
    public final String name;

    public CreatePlaylistCallable(PlaylistRepository repository, String name) {
        this.repository = repository;
        this.name = name;
    }

    @Override
    public final Object call() {
        // The name check, the media store playlist and the row are one transaction: a playlist sync that runs
        // meanwhile (with a media scan) sees the row with the media store playlist and imports no second one.
        return repository.database.callInTransaction(this::create);
    }

    private Object create() {
        // One timestamp serves as both the create and modify time.
        long currentTimeMillis = System.currentTimeMillis();
        PlaylistRepository repo = this.repository;
        PlaylistDatabase database = repo.database;
        String str = this.name;
        CreatePlaylistTask task = new CreatePlaylistTask(currentTimeMillis, repo, str);
        // The name is checked before the media store playlist is created, so a duplicate name
        // creates nothing.
        if (database.dao.hasPlaylistWithName(str)) {
            throw new NameExistsException();
        }
        Long storageId = (Long) task.a();
        long id = database.dao.insertPlaylist(storageId, str, currentTimeMillis, currentTimeMillis);
        // An id of -1 means no row was written. In that case the error is reported and null is
        // returned.
        if (id != -1L) {
            return new Playlist(0, id, currentTimeMillis, currentTimeMillis, 0L, str);
        }
        CoroutineUtils.reportError("db not modified");
        return null;
    }
}
