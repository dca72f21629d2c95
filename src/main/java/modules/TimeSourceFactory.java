/*
 * Supplies a TimeSource built around the ContentPathResolver from its provider; each get() makes a
 * new one, and the StorageModule argument is discarded.
 */
package modules;

import paths.ContentPathResolver;
import time.TimeSource;

/** Builds the time source. */
public final class TimeSourceFactory implements wu.e_2<TimeSource> {
    public final wu.e_2<ContentPathResolver> resolverProvider;

    public TimeSourceFactory(StorageModule module, wu.e_2<ContentPathResolver> resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    @Override
    public TimeSource get() {
        return new TimeSource(resolverProvider.get());
    }
}
