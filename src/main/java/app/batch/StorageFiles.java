package app.batch;

import app.storage.FileMoveRequest;
import compositions.DeletedComposition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The library's audio files on the device, as the delete tasks remove them. */
public final class StorageFiles {
    public final time.TimeSource mediaManager;

    public StorageFiles(time.TimeSource mediaManager) {
        this.mediaManager = mediaManager;
    }

    /** Deletes the composition's file and its media store item; a file already gone counts as deleted. */
    public DeletedComposition deleteFile(DeletedComposition composition) {
        File file = new File(composition.parentId, composition.name);
        if (file.exists() && !file.delete()) {
            throw new IllegalStateException("Could not delete " + file);
        }
        mediaManager.resolver.observing = false; // the store's changes are the app's own
        try {
            mediaManager.remove(composition);
        } finally {
            mediaManager.resolver.resumeObserving();
        }
        return composition;
    }

    /** Deletes each composition's file; entries are the list rows the compositions were chosen from. */
    public List<DeletedComposition> deleteFiles(List<DeletedComposition> compositions, List entries) {
        List<DeletedComposition> deleted = new ArrayList<>(compositions.size());
        for (DeletedComposition composition : compositions) {
            deleted.add(deleteFile(composition));
        }
        return deleted;
    }

    /** Gives each moved file a free name in its target folder; (composition id, new name) for each name that changed. */
    public List<iw.j> moveFiles(List<FileMoveRequest> moves) {
        List<iw.j> renames = new ArrayList<>();
        for (FileMoveRequest move : moves) {
            File target = new File(move.path);
            String name = EditorRepository.getUniqueFileName(target.getParent(), target.getName());
            if (!name.equals(move.file.name)) {
                renames.add(new iw.j<>(move.file.id, name));
            }
        }
        return renames;
    }
}
