/*
 * Builds a MediaScanner from a MediaScannerRepository and a SyncEngine keyed by FileId with Long
 * values. Both are fetched from their providers on every get(), so each call returns a new
 * scanner.
 */
package modules;

import app.di.UseCaseModule;
import app.sync.SyncEngine;
import files.FileId;
import mediascanner.MediaScanner;
import repositories.MediaScannerRepository;

public final class MediaScannerFactory implements wu.e_2<MediaScanner> {

    public final wu.e_2<MediaScannerRepository> apiHolderProvider;

    public final wu.e_2<SyncEngine<FileId, ?, Long>> dispatcherProvider;

    /**
     * The module argument is not kept; only the two providers are stored.
     */
    public MediaScannerFactory(UseCaseModule module, wu.e_2<MediaScannerRepository> apiHolderProvider,
            wu.e_2<SyncEngine<FileId, ?, Long>> dispatcherProvider) {
        this.apiHolderProvider = apiHolderProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final MediaScanner get() {
        MediaScannerRepository holder = apiHolderProvider.get();
        SyncEngine eventSource = dispatcherProvider.get();
        return new MediaScanner(holder, eventSource);
    }
}
