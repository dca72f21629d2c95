package app.sync;

import sync.IndentingLogger;

/** Writes "<prefix><key><message>" to a merge log when the log is enabled. */
public class SyncLogger {
    public static void log(String prefix, Object key, String message, IndentingLogger logger) {
        if (logger.sink.isEnabled()) {
            logger.logLine(prefix + key + message);
        }
    }
}
