package logging;

/** Warnings of the storage clients, sent to the Android log. */
public final class Log {
    private Log() {
    }

    public static void warn(String message, String detail) {
        android.util.Log.w("MusicPlayer", message + detail);
    }
}
