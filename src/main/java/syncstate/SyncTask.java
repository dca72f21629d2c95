package syncstate;

import android.content.pm.ApplicationInfo;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The sync task journal of the sync graph: the log sink the sync merge writes to (files/sync_journal),
 * kept in debuggable builds only.
 */
public final class SyncTask implements sync.LogSink {
    public final android.content.Context context;
    public final app.sync.SyncState syncState;
    public final logging.Analytics analytics;
    public final File journalFile;
    private FileWriter writer;

    public SyncTask(android.content.Context context, app.sync.SyncState syncState, logging.Analytics analytics) {
        this.context = context;
        this.syncState = syncState;
        this.analytics = analytics;
        this.journalFile = new File(new File(context.getFilesDir(), "sync_journal"), "sync_journal.txt");
    }

    @Override
    public boolean isEnabled() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public synchronized void writeLine(String line) {
        try {
            if (writer == null) {
                journalFile.getParentFile().mkdirs();
                writer = new FileWriter(journalFile, true);
            }
            writer.append(line).append('\n');
        } catch (IOException e) {
            analytics.error("sync journal", e);
        }
    }

    @Override
    public synchronized void flush() {
        try {
            if (writer != null) writer.close();
        } catch (IOException e) {
            analytics.error("sync journal", e);
        }
        writer = null;
    }

    @Override
    public void logError(String error) {
        writeLine(error);
    }
}
