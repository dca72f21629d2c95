/*
 * Creates the sync journal as a SyncJournal wired to three things: the Context, a logging switch
 * read from SettingsRepository, and an error sink that reports to analytics.
 */
package app.di2;

/** SyncModule: the sync task journal. */
public final class SyncTaskFactory implements wu.e_2<syncstate.SyncTask> {
  public final wu.e_2<android.content.Context> contextProvider;

  public final wu.e_2<app.sync.SyncState> syncStateProvider;

  public final wu.e_2<logging.Analytics> analyticsProvider;

  public SyncTaskFactory(syncdi.SyncModule module, wu.e_2<android.content.Context> contextProvider, wu.e_2<app.sync.SyncState> syncStateProvider, wu.e_2<logging.Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.syncStateProvider = syncStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /** Written while the sync logging setting is on; write failures go to analytics. */
  @Override
  public syncstate.SyncTask get() {
    android.content.Context context = contextProvider.get();
    logging.Analytics analytics = analyticsProvider.get();
    // The receiver of the method reference is evaluated once, so one SettingsRepository is made
    // per journal; the journal asks that instance every time it checks the setting instead of
    // capturing a fixed value.
    return new app.sync2.SyncJournal(context, new repositories.SettingsRepository(context)::isSyncLoggingEnabled,
        error -> analytics.error("sync journal", error));
  }
}
