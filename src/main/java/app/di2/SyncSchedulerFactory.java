/*
 * Supplies the SyncScheduler as a SyncSettingsStore built from the injected Context; every get()
 * creates a new store rather than reusing one.
 */
package app.di2;

/** SyncModule: schedules sync runs. */
public final class SyncSchedulerFactory implements wu.e_2<syncsources.SyncScheduler> {
  public final wu.e_2<android.content.Context> contextProvider;

  public SyncSchedulerFactory(syncdi.SyncModule module, wu.e_2<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public syncsources.SyncScheduler get() {
    return new app.sync2.SyncSettingsStore(contextProvider.get());
  }
}
