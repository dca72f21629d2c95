package app.support;

/** The sync journal (app.sync2.SyncJournal) as a log sink: lines, commits, its size and a report file. */
public interface Journal extends sync.LogSink {
    void record(String line);

    void append(String line);

    void commit();

    void clear();

    fw.b_2 getJournalSize();

    fv.q_2 createReport();

    java.io.File getJournalFile();

    @SuppressWarnings("unchecked")
    default fv.l_2<Long> observeLogFileSize() {
        return getJournalSize();
    }

    @Override
    default void writeLine(String line) {
        record(line);
    }

    @Override
    default void flush() {
        commit();
    }

    @Override
    default void logError(String error) {
        record(error);
    }
}
