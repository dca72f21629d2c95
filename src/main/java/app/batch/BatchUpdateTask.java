/*
 * Writes a batch of composition edits to the library store. First it stores the new file names,
 * then it stamps one modify time on every listed id. On Android 11 (API 30) and later it also runs
 * an id-based transaction. Last, it returns whatever the supplied action produces, so that action
 * runs only after all the writes above have finished.
 */
package app.batch;

import android.os.Build;

import app.db.query.IdsUpdateAction;
import app.db.query.LibraryStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class BatchUpdateTask implements Callable {
    public final List pendingRenames;
    public final EditorRepository store;
    public final ArrayList ids;
    /**
     * One value shared by every id, so the whole batch gets the same modify time.
     */
    public final long timestamp;
    public final ww.a_2 resultSupplier;

    public BatchUpdateTask(List pendingRenames, EditorRepository store, ArrayList ids, long timestamp, ww.a_2 resultSupplier) {
        this.pendingRenames = pendingRenames;
        this.store = store;
        this.ids = ids;
        this.timestamp = timestamp;
        this.resultSupplier = resultSupplier;
    }

    @Override
    public final Object call() {
        LibraryStore libraryStore = this.store.libraryStore;
        Iterator it = this.pendingRenames.iterator();
        while (it.hasNext()) {
            // For each element, field l is read as a number and used as the composition id, and
            // field m is used as the new file name.
            iw.j pair = (iw.j) it.next();
            // These updates run one by one, outside any transaction.
            libraryStore.compositionsDao.updateFileName(((Number) pair.l).longValue(), (String) pair.m);
        }
        for (Object id : this.ids) {
            libraryStore.compositionsDao.updateModifyTime(((Number) id).longValue(), Long.valueOf(this.timestamp));
        }
        // The extra transaction is skipped on API levels below 30, so older devices get only the
        // per-row updates.
        if (Build.VERSION.SDK_INT >= 30) {
            libraryStore.database.runInTransaction(new IdsUpdateAction(this.ids, libraryStore));
        }
        return this.resultSupplier.a();
    }
}
