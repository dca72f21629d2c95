package app.ui;

/** Older name of presenterdi.PresenterModule, the type under which the app/di and app/di2 factories take that module. */
public interface ViewModelModule {
    /** A MediaStore playlist name as the app keeps it: without surrounding blanks. */
    static String normalizeName(String name) {
        return name.trim();
    }
}
