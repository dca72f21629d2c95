package logging;

/** Logs a branch that a `when` over an enum should never reach. */
public final class Logs {
    private Logs() {
    }

    public static void logUnknown() {
        android.util.Log.w("MusicPlayer", "unknown enum value");
    }
}
