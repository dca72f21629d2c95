package mediascanner;

import app.sync.SyncEngine;
import repositories.MediaScannerRepository;

/** Checks the library's files on the device (the folder actions of app.batch call it). */
public final class MediaScanner {
    public final MediaScannerRepository repository;
    public final SyncEngine<?, ?, ?> syncEngine;

    public MediaScanner(MediaScannerRepository repository, SyncEngine<?, ?, ?> syncEngine) {
        this.repository = repository;
        this.syncEngine = syncEngine;
    }

    /**
     * Checks the files of the library's compositions in the folder (and below): a composition whose
     * file is gone gets its missing time, one whose file is back loses it. Gives how many are missing.
     */
    public tv.t_2<Integer> scanFolder(String path) {
        return new tv.t_2<>(io.reactivex.rxjava3.core.Single.fromCallable(() -> {
            app.db.query.LibraryDao dao = repository.libraryStore.dao;
            int missing = 0;
            long now = System.currentTimeMillis();
            for (java.util.Map.Entry<Long, String> file : dao.getFilesUnder(path).entrySet()) {
                if (new java.io.File(file.getValue()).exists()) {
                    dao.update("UPDATE compositions SET missingTime = 0 WHERE id = ?", file.getKey());
                } else {
                    missing++;
                    dao.update("UPDATE compositions SET missingTime = ? WHERE id = ? AND missingTime = 0", now, file.getKey());
                }
            }
            return missing;
        }), repository.ioScheduler);
    }
}
