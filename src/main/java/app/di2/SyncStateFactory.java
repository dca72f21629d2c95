/*
 * Supplies app.sync.SyncState as a SyncStateStore built from the injected Context, and constructs
 * a new store on every get().
 */
package app.di2;

/** SyncModule: the sync state, kept in its own preferences file. */
public final class SyncStateFactory implements wu.e_2<app.sync.SyncState> {
  public final wu.e_2<android.content.Context> contextProvider;

  public final wu.e_2<Boolean> isTestBuildProvider;

  public SyncStateFactory(syncdi.SyncModule module, wu.e_2<android.content.Context> contextProvider, wu.e_2<Boolean> isTestBuildProvider) {
    this.contextProvider = contextProvider;
    this.isTestBuildProvider = isTestBuildProvider;
  }

  @Override
  public app.sync.SyncState get() {
    return new app.sync2.SyncStateStore(contextProvider.get());
  }
}
