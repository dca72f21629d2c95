package app.theme;

/** The app's colour theme setting. */
public enum Theme {
    SYSTEM,
    LIGHT,
    DARK
}
