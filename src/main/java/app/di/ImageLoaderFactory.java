/*
 * Picks an image loader by platform level: on API 33 and above it builds ImageLoaderApi33 from
 * context and cache, below that ImageLoaderLegacy, which also takes the image settings.
 */
package app.di;

import android.content.Context;
import android.os.Build;
import compat.ImageLoaderApi33;
import compat.ImageLoaderLegacy;
import imagecache.ImageCache;
import imagesettings.ImageSettings;
import modules.ContextFactory;
import wu.Provider;

public final class ImageLoaderFactory implements Provider {
    public final Provider<ImageCache> cacheProvider;
    public final ContextFactory contextProvider;
    public final Provider<ImageSettings> settingsProvider;

    public ImageLoaderFactory(ContextModule module, ContextFactory contextProvider2, Provider provider, Provider provider2) {
        contextProvider = contextProvider2;
        cacheProvider = provider;
        settingsProvider = provider2;
    }

    @Override
    public final Object get() {
        // All three providers are queried before the version check, so settings are fetched even
        // on the branch that uses only context and cache.
        Context context = (Context) contextProvider.get();
        ImageCache imageCache = (ImageCache) cacheProvider.get();
        ImageSettings imageSettings = (ImageSettings) settingsProvider.get();
        // For example SDK_INT 32 gives the legacy loader, while 33 or higher gives the API 33 one.
        return Build.VERSION.SDK_INT >= 33 ? new ImageLoaderApi33(context, imageCache) : new ImageLoaderLegacy(context, imageCache, imageSettings);
    }
}
