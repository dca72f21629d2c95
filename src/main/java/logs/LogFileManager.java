/*
 * Resolves the log file as logs/log.txt under the app's private files directory; neither the
 * folder nor the file is created here.
 */
package logs;

import android.content.Context;
import java.io.File;

/** Where the app's log file lives: files/logs/log.txt. */
public final class LogFileManager {
    public final Context context;

    public LogFileManager(Context context) {
        this.context = context;
    }

    public File getLogFile() {
        return new File(new File(context.getFilesDir(), "logs"), "log.txt");
    }
}
