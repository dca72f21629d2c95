package modules;

import app.sync.SyncEngine;
import mediascanner.MediaScanner;
import repositories.MediaScannerRepository;

/** Builds the media scanner (was app/di CoverArtFactory). */
public final class MediaScannerFactory implements wu.e_2<MediaScanner> {
    public final wu.e_2<MediaScannerRepository> repositoryProvider;
    public final wu.e_2<? extends SyncEngine<?, ?, ?>> syncEngineProvider;

    public MediaScannerFactory(StorageModule module,
            wu.e_2<MediaScannerRepository> repositoryProvider,
            wu.e_2<? extends SyncEngine<?, ?, ?>> syncEngineProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syncEngineProvider = syncEngineProvider;
    }

    @Override
    public MediaScanner get() {
        return new MediaScanner(repositoryProvider.get(), syncEngineProvider.get());
    }
}
