/*
 * Supplies a ContentPathResolver made from an android Context and the Analytics object, both
 * fetched per call from their providers; the StorageModule argument is ignored.
 */
package modules;

import android.content.Context;
import logging.Analytics;
import paths.ContentPathResolver;

/** Builds the content path resolver. */
public final class ContentPathResolverFactory implements wu.e_2<ContentPathResolver> {
    public final wu.e_2<Context> contextProvider;
    public final wu.e_2<Analytics> analyticsProvider;

    public ContentPathResolverFactory(StorageModule module, wu.e_2<Context> contextProvider,
            wu.e_2<Analytics> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ContentPathResolver get() {
        // The context is fetched before Analytics.
        return new ContentPathResolver(contextProvider.get(), analyticsProvider.get());
    }
}
