package app.gms.api;

/** A ResolutionHelper that reports the end of each resolution to the manager. */
public final class ManagedResolutionHelper extends ResolutionHelper {
    public final ApiManager manager;

    public ManagedResolutionHelper(ApiManager manager) {
        this.manager = manager;
    }
}
