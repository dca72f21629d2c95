package app.support;

/** Whether the sync journal is kept. */
public interface JournalSettings {
    boolean isJournalEnabled();
}
