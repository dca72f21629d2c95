package time;

import paths.ContentPathResolver;

/** Time of the library's storage (StorageModule). */
public final class TimeSource {
    public final ContentPathResolver resolver;

    public TimeSource(ContentPathResolver resolver) {
        this.resolver = resolver;
    }

    /** Starts following the media store again (after a permission request came back). */
    public void initialize() {
        resolver.resumeObserving();
    }
}
