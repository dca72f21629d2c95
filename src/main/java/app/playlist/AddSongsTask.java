/*
 * Adds a batch of songs to one playlist: it rejects an empty batch or one that would push the
 * playlist past its size limit, optionally deals with songs already in the playlist, inserts the
 * rest in one database transaction at the given position, then rewrites the playlist file from the
 * database. The call returns the list that was actually inserted.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import app.errors2.BatchException;
import app.errors2.EmptyListException;
import app.errors2.PlaylistLimitException;
import music.Composition2;
import db.InsertSongsTransaction;
import db.PlaylistDatabase;

public final class AddSongsTask
implements Callable {
    public final PlaylistRepository repository;
    public final List songs;
    public final long playlistId;
    public final int position;
    /**
     * silentDedupe alone turns duplicates into a BatchException; checkDuplicates drops them
     * instead and wins when both flags are set.
     */
    public final boolean silentDedupe;
    public final boolean checkDuplicates;

    public AddSongsTask(PlaylistRepository playlistRepository, List list, long l, int n2, boolean bl, boolean bl2) {
        this.repository = playlistRepository;
        this.songs = list;
        this.playlistId = l;
        this.position = n2;
        this.silentDedupe = bl;
        this.checkDuplicates = bl2;
    }

    @Override
    public final Object call() {
        PlaylistRepository playlistRepository = this.repository;
        PlaylistDatabase database = playlistRepository.database;
        List list = this.songs;
        if (list.isEmpty()) throw new EmptyListException();
        long l = this.playlistId;
        // The limit check runs before duplicates are handled, so songs later dropped as duplicates
        // still count: 29,999 stored plus 2 new throws, while 29,998 plus 2 passes.
        int count = database.dao.getSongCount(l);
        // a playlist holds at most 30000 songs
        if (list.size() + count > 30000) throw new PlaylistLimitException();
        boolean bl = this.silentDedupe;
        boolean bl2 = this.checkDuplicates;
        if (bl || bl2) {
            Set existingIds = jw.u_2.L(database.dao.getSongIds(l));
            ArrayList duplicates = new ArrayList<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object song = iterator.next();
                if (!existingIds.contains(((Composition2) song).getId())) continue;
                duplicates.add(song);
            }
            if (!duplicates.isEmpty()) {
                if (!bl2) {
                    // partial is true when some songs in the batch are new, e.g. 1 duplicate among
                    // 3 songs gives true, 3 among 3 gives false.
                    boolean partial = duplicates.size() < list.size();
                    throw new BatchException(duplicates, partial);
                }
                Set duplicateSet = jw.u_2.L(duplicates);
                ArrayList remaining = new ArrayList<>();
                Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    Object song = iterator2.next();
                    if (duplicateSet.contains((Composition2) song)) continue;
                    remaining.add(song);
                }
                list = remaining;
            }
        }
        database.db.runInTransaction(new InsertSongsTransaction(database, list, this.position, l));
        playlistRepository.markAsRead(l);
        return list;
    }
}
