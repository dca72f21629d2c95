/*
 * Writes errors to the Android error log under the tag "Logger".
 */
package logging;

import android.util.Log;

/** Logs an error that the caller swallows. */
public final class Logger {
    private Logger() {
    }

    public static void error(Throwable error) {
        // String.valueOf turns a null message into the text "null".
        Log.e("Logger", String.valueOf(error.getMessage()), error);
    }

    public static void log(Throwable error) {
        error(error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Logger", message, error);
    }
}
