package injection;

/** The name app.callbacks.PresenterFactory reads the holder under; the same class as AppComponentFactory. */
public final class Components extends AppComponentFactory {
    private Components() {
    }
}
