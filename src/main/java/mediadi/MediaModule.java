package mediadi;

/** Media module; AppComponent's wiring takes nothing from it. */
public final class MediaModule implements database.DatabaseModule {
}
