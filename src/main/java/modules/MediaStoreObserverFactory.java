package modules;

import android.content.Context;
import mediastore.MediaStoreObserver;

/** Builds the media store observer. */
public final class MediaStoreObserverFactory implements wu.e_2<MediaStoreObserver> {
    public final wu.e_2<Context> contextProvider;

    public MediaStoreObserverFactory(StorageModule module, wu.e_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public MediaStoreObserver get() {
        return new MediaStoreObserver(contextProvider.get());
    }
}
