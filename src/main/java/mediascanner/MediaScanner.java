package mediascanner;

import app.sync.SyncEngine;
import repositories.MediaScannerRepository;

/** Scans the device's media into the library; start() is called once when the app starts. */
public final class MediaScanner {
    public final MediaScannerRepository repository;
    public final SyncEngine<?, ?, ?> syncEngine;
    private boolean started;

    public MediaScanner(MediaScannerRepository repository, SyncEngine<?, ?, ?> syncEngine) {
        this.repository = repository;
        this.syncEngine = syncEngine;
    }

    public synchronized void start() {
        started = true;
    }
}
