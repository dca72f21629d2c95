/*
 * Supplies a MediaStoreObserver over a Context and a MediaScanner, both fetched from providers on
 * each get(). The StorageModule argument is not stored.
 */
package modules;

import android.content.Context;
import mediastore.MediaStoreObserver;

/** Builds the media store observer. */
public final class MediaStoreObserverFactory implements wu.e_2<MediaStoreObserver> {
    public final wu.e_2<Context> contextProvider;
    public final wu.e_2<mediascanner.MediaScanner> mediaScannerProvider;

    public MediaStoreObserverFactory(StorageModule module, wu.e_2<Context> contextProvider,
            wu.e_2<mediascanner.MediaScanner> mediaScannerProvider) {
        this.contextProvider = contextProvider;
        this.mediaScannerProvider = mediaScannerProvider;
    }

    @Override
    public MediaStoreObserver get() {
        // Both providers are read on every call, so each observer gets whatever instances they
        // yield at that moment.
        return new MediaStoreObserver(contextProvider.get(), mediaScannerProvider.get());
    }
}
