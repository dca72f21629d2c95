/*
 * Creates a playlist from an imported file and fills it with the file's matched compositions,
 * starting at position 0. The id that insertPlaylist returns is used for the entries and is also
 * the result.
 */
package db;

import java.util.List;
import java.util.concurrent.Callable;

/** Creates a playlist from an imported file with its matched compositions; returns its id. */
public class InsertImportedPlaylist implements Callable<Long> {
    public final PlaylistDatabase database;
    public final String name;
    public final long addedTime;
    public final long modifiedTime;
    /**
     * A raw list whose elements are music.Composition2 objects or Number ids, the two kinds
     * InsertSongsTransaction.ids accepts.
     */
    public final List compositions;

    public InsertImportedPlaylist(PlaylistDatabase database, String name, long addedTime, long modifiedTime, List compositions) {
        this.database = database;
        this.name = name;
        this.addedTime = addedTime;
        this.modifiedTime = modifiedTime;
        this.compositions = compositions;
    }

    @Override
    public Long call() {
        // No storage id is given, so the new playlist row has no storageId.
        long id = database.dao.insertPlaylist(null, name, addedTime, modifiedTime);
        database.dao.insertEntries(id, InsertSongsTransaction.ids(compositions), 0);
        return id;
    }
}
