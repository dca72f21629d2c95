package syncdi;

/** Sync configuration module; AppComponent's wiring takes nothing from it. */
public final class SyncConfigModule implements work.WorkModule {
}
