/*
 * Splits a list of moved compositions into database renames and physical file moves, based on the
 * storage records it receives. It indexes those records by id and checks each moved item. Items
 * with no storage id get a unique file name in their target folder. Items with a storage id become
 * move requests. The renames from the storage move step are added after the local ones.
 */
package app.batch;

import app.model.StorageComposition;
import app.model.files.MovedComposition;
import app.storage.FileMoveRequest;
import app.storage.FileReference;
import app.utils.FileUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;

public final class ConflictResolver implements ww.l_2 {
    public final ArrayList items;
    public final EditorRepository store;

    public ConflictResolver(EditorRepository store, ArrayList items) {
        this.items = items;
        this.store = store;
    }

    @Override
    public final Object b(Object obj) {
        Iterable<StorageComposition> iterable = (Iterable) obj;
        // The map capacity comes from the input, with a floor of 16.
        int capacity = jw.e0_2.g(jw.p_2.m(iterable));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap byId = new LinkedHashMap(capacity);
        for (Object obj2 : iterable) {
            // If two records share an id, the later one replaces the earlier one.
            byId.put(((StorageComposition) obj2).id, obj2);
        }
        LinkedList renames = new LinkedList();
        LinkedList moves = new LinkedList();
        for (Object item : this.items) {
            MovedComposition moved = (MovedComposition) item;
            StorageComposition storageComposition = (StorageComposition) byId.get(moved.id);
            // Moved items with no matching storage record are skipped entirely.
            if (storageComposition != null) {
                String parentPath = FileUtils.getParentDirPath(moved.newPath);
                String fileName = FileUtils.getFileName(moved.newPath);
                Long storageId = storageComposition.storageId;
                // With no storage id, there is no file to move, so only a name that does not
                // collide in parentPath is worked out.
                if (storageId == null) {
                    EditorRepository repository = this.store;
                    String newFileName = repository.getUniqueFileName(parentPath, fileName);
                    // A rename is queued only when the unique name differs from the requested one.
                    // Otherwise the row needs no change.
                    if (!xw.l_2.a(newFileName, fileName)) {
                        renames.add(new iw.j(storageComposition.id, newFileName));
                    }
                } else {
                    // The reference uses just the file name, while the move target is the full new
                    // path.
                    FileReference fileReference = new FileReference(fileName, storageComposition.id, storageId);
                    String path = moved.newPath;
                    moves.add(new FileMoveRequest(fileReference, path));
                }
            }
        }
        // All moves are sent in one call, and what it returns is appended after the renames found
        // above.
        renames.addAll(this.store.storageFiles.moveFiles(moves));
        return renames;
    }
}
