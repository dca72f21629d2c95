/*
 * Only kind 1 is handled, and any other kind throws IllegalStateException. Under the repository's
 * lock, the saved order is written in one transaction, then cleared, and its playlist is marked
 * read.
 */
package app.sync;

import app.playlist.PlaylistRepository;
import java.util.List;

/** Repository actions by kind; kind 1 undoes the last playlist sort by restoring the saved order. */
public final class RepositoryAction implements jv.Action {
    public final int kind;
    public final Object target;

    public RepositoryAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("unknown repository action " + kind);
        }
        PlaylistRepository repo = (PlaylistRepository) target;
        // Reading, writing and clearing savedOrder under one lock means a later run finds null and
        // returns without writing again.
        synchronized (repo) {
            List<Long> order = repo.savedOrder;
            if (order == null) {
                return;
            }
            long id = repo.savedOrderPlaylistId;
            repo.database.runInTransaction(() -> repo.database.dao.writeOrder(order));
            repo.savedOrder = null;
            repo.markAsRead(id);
        }
    }
}
