/*
 * Returns a playlist's entry count as a boxed Integer. It asks the database dao for the count by
 * playlist id, unless the repository's connector reports counting as disabled; in that case it
 * returns 0 without reading the database.
 */
package app.playlist;

import java.util.concurrent.Callable;

import db.PlaylistDatabase;

import model.Playlist;

public final class CountCallable implements Callable {

    public final PlaylistRepository repository;
    public final Playlist playlist;

    public CountCallable(PlaylistRepository repository, Playlist playlist) {
        this.repository = repository;
        this.playlist = playlist;
    }

    @Override
    public final Object call() {
        int count;
        PlaylistRepository repo = this.repository;
        if (repo.connector.isCountDisabled()) {
            count = 0;
        } else {
            PlaylistDatabase remoteDatabase = repo.database;
            long id = this.playlist.id;
            count = remoteDatabase.dao.getEntriesCount(id);
        }
        return Integer.valueOf(count);
    }
}
