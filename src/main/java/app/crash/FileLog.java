package app.crash;

import android.content.Context;

import java.io.File;

/** The app's crash log file, in the app's files folder. */
public final class FileLog {
    public final Context context;

    public FileLog(Context context) {
        this.context = context;
    }

    public File getFile() {
        return new File(context.getFilesDir(), "crash_log.txt");
    }
}
