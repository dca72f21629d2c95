package syncstate;

/** The sync graph's journal, the log sink the sync writes to: app.sync2.SyncJournal. */
public interface SyncTask extends app.support.Journal {
}
