/*
 * Moves compositions to new folders in the database. For each moved item it resolves, or creates,
 * the folder id of the new path's parent directory, writes that id onto the composition row, and
 * collects the distinct folder ids it touched.
 */
package app.batch;

import app.db.folders.FoldersStore;
import app.db.query.LibraryStore;
import app.model.files.MovedComposition;
import app.utils.FileUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BulkLinkTask implements ww.a_2 {
    public final ArrayList items;
    public final EditorRepository store;

    public BulkLinkTask(EditorRepository store, ArrayList items) {
        this.items = items;
        this.store = store;
    }

    @Override
    public final Object a() {
        EditorRepository repository = this.store;
        LibraryStore libraryStore = repository.libraryStore;
        FoldersStore foldersStore = repository.foldersStore;
        // The same map is passed to every getOrCreateFolderId call in this run, so items that
        // share a parent directory all use one map.
        LinkedHashMap folderCache = new LinkedHashMap();
        // A LinkedHashSet keeps the first-seen order and collapses repeats. For example, three
        // items in folders 7, 9 and 7 give {7, 9}.
        Set folderIds = new LinkedHashSet();
        for (Object item : this.items) {
            MovedComposition moved = (MovedComposition) item;
            Long folderId = foldersStore.getOrCreateFolderId(FileUtils.getParentDirPath(moved.newPath), folderCache);
            // The row is updated even when folderId is null. Only the returned set leaves out
            // nulls.
            libraryStore.compositionsDao.updateFolderId(moved.id, folderId);
            if (folderId != null) {
                folderIds.add(folderId);
            }
        }
        // Called once, after all rows are updated, not once per item.
        foldersStore.finishUpdate();
        return folderIds;
    }
}
