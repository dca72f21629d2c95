/*
 * Append-only sync journal in the app's files directory, with one backup file beside it and a
 * report file in the cache directory. On its first call per instance, record moves a journal over
 * 256 KiB to the backup before appending. append opens one FileWriter lazily, and it stays open
 * until commit, clear or a report build closes it. journalSize holds the journal length plus the
 * backup length; commit refreshes it and clear resets it to zero.
 */
package app.sync2;

import android.content.Context;

import app.logging.ErrorReporter;
import app.support.Journal;
import app.support.JournalSettings;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public final class SyncJournal implements syncstate.SyncTask {
    public final File journalDir;
    public final fw.b_2<Long> journalSize;
    public final ErrorReporter errorHandler;
    public final JournalSettings enabledCheck;
    public final File journalFile;
    public final File backupFile;
    public final File reportFile;
    public FileWriter writer;
    /**
     * Set by record and never reset, so the size check in record runs once per instance.
     */
    public boolean hasRotated;

    public SyncJournal(Context context, JournalSettings enabledCheck, ErrorReporter errorHandler) {
        this.enabledCheck = enabledCheck;
        this.errorHandler = errorHandler;
        journalDir = new File(context.getFilesDir(), "sync_journal");
        journalFile = new File(journalDir, "sync_journal.txt");
        backupFile = new File(journalDir, "sync_journal_backup.txt");
        reportFile = new File(context.getCacheDir(), "sync_report.txt");

        // File.length returns 0 for a missing file, so with no journal files the size starts at 0.
        long fileSize = journalFile.length();
        journalSize = fw.b_2.D(fileSize + backupFile.length());
    }

    @Override
    public final void clear() {
        closeWriter();

        File directory = journalDir;
        if (directory.exists()) {
            // Walks the journal directory bottom-up and deletes its contents.
            tw.a_2 walk = new tw.a_2(directory);
            jw.c_2 iterator = walk.new b_2();
            outer:
            while (true) {
                int allDeleted = 1;
                while (iterator.hasNext()) {
                    File file = (File) iterator.next();
                    // A failed delete only clears allDeleted; the walk still goes on until the
                    // iterator is exhausted, and the break then ends the outer loop.
                    if ((file.delete() || !file.exists()) && allDeleted != 0) {
                        continue outer;
                    }
                    allDeleted = 0;
                }
                break;
            }
        }

        // The report is removed too, because it was built from the journal files just deleted.
        reportFile.delete();

        Long zero = 0L;
        journalSize.f(zero);
    }

    @Override
    public final void commit() {
        // append adds its own newline, so this leaves an empty line after the entries. Closing the
        // writer flushes them before the lengths are read.
        append("\n");
        closeWriter();

        long fileSize = journalFile.length();
        Long lengthResult = fileSize + backupFile.length();

        journalSize.f(lengthResult);
    }

    @Override
    public final File getJournalFile() {
        return journalFile;
    }

    @Override
    public final fw.b_2 getJournalSize() {
        return journalSize;
    }

    @Override
    public final tv.m_2 createReport() {
        JournalReportWriter writer = new JournalReportWriter(this);
        return new tv.m_2<>(writer);
    }

    @Override
    public final void record(String line) {
        File directory = journalDir;
        if (!directory.exists()) {
            directory.mkdirs();
        }

        File reportFile = this.reportFile;
        if (reportFile.exists()) {
            reportFile.delete();
        }

        if (!hasRotated) {
            File file = journalFile;

            if (file.exists() && file.length() > 256 * 1024) {
                // 256 * 1024 is 262144 bytes. The writer is closed first because it would
                // otherwise keep appending to the file after it is renamed to the backup. With the
                // writer null, the next append opens a new journal file.
                closeWriter();

                File fileBackup = backupFile;
                if (fileBackup.exists()) {
                    fileBackup.delete();
                }

                file.renameTo(fileBackup);
            }
            hasRotated = true;
        }
        append(line);
    }

    @Override
    public final void append(String line) {
        try {
            if (writer == null) {
                writer = new FileWriter(journalFile, true);
            }
            // IOExceptions go to the error reporter instead of propagating, so record and commit
            // carry on after a failed write.
            writer.append(line).append("\n");
        } catch (IOException e) {
            errorHandler.report(e);
        }
    }

    public final void closeWriter() {
        try {
            Writer fileWriter = writer;
            if (fileWriter != null) fileWriter.close();
            // The writer is cleared only after a successful close; if close throws, the old writer
            // stays set.
            writer = null;
        } catch (IOException e) {
            errorHandler.report(e);
        }
    }

    @Override
    public final boolean isEnabled() {
        return enabledCheck.isJournalEnabled();
    }
}
