// Stand-in for WorkManager's NetworkType (minified ba.x_2); stored by ordinal.
package ba;

public enum x_2 {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
