/*
 * Builds a report from the sync journal. After closing the journal's writer, it fails with
 * FileNotFoundException when neither the backup nor the journal exists. Otherwise it recreates the
 * report file empty, copies the backup and then the journal into it, and returns the report File.
 */
package app.sync2;

import app.database.BackupLineWriter;
import d1.c4_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.concurrent.Callable;

public final class JournalReportWriter implements Callable {
    public final SyncJournal journal;

    public JournalReportWriter(SyncJournal journal) {
        this.journal = journal;
    }

    @Override
    public final Object call() throws IOException {
        SyncJournal sync = this.journal;

        // Closing first pushes any lines still buffered in the journal's FileWriter to disk before
        // the journal file is read.
        sync.closeWriter();

        File file = sync.backupFile;
        File journalFile = sync.reportFile;
        File syncFile = sync.journalFile;

        if (!syncFile.exists() && !file.exists()) {
            throw new FileNotFoundException();
        }
        if (journalFile.exists()) {
            journalFile.delete();
        }

        journalFile.createNewFile();

        Writer writer = new FileWriter(journalFile);

        if (file.exists()) {
            c5.a_2.c(file, new BackupLineWriter(2, writer));
        }
        if (syncFile.exists()) {
            c5.a_2.c(syncFile, new c4_2(5, writer));
        }

        writer.close();

        return journalFile;
    }
}
