package repository;

/** Gives a composition a new file name and folder (from oldFileName in oldFolder), stamped with time; the old parts come first. */
public final class MoveEntryTask implements Runnable {
    public final String fileName;
    public final String oldFileName;
    public final TrackStore store;
    public final long id;
    public final String folder;
    public final String oldFolder;
    public final long time;

    public MoveEntryTask(String oldFileName, String fileName, TrackStore store, long id, String oldFolder,
            String folder, long time) {
        this.fileName = fileName;
        this.oldFileName = oldFileName;
        this.store = store;
        this.id = id;
        this.folder = folder;
        this.oldFolder = oldFolder;
        this.time = time;
    }

    @Override
    public void run() {
        store.libraryStore.dao.moveEntry(id, fileName, folder, time);
        store.libraryStore.dao.vacuum();
    }
}
