package app.crash;

import android.content.Context;

import java.io.File;

/** A log file the user can view and delete: the app's crash log (files folder), or another log such as the sync journal. */
public final class FileLog {
    public final File file;

    public FileLog(Context context) {
        this(new File(context.getFilesDir(), "crash_log.txt"));
    }

    public FileLog(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
