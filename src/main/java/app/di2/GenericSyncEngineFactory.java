package app.di2;

/** SyncModule: the same sync engine, typed for callers that don't need its value type. */
public final class GenericSyncEngineFactory implements wu.e_2<app.sync.SyncEngine<files.FileId, ?, Long>> {
  public final wu.e_2<app.sync.SyncEngine<files.FileId, filemeta.SettingValue, Long>> syncEngineProvider;

  public GenericSyncEngineFactory(syncdi.SyncModule module, wu.e_2<app.sync.SyncEngine<files.FileId, filemeta.SettingValue, Long>> syncEngineProvider) {
    this.syncEngineProvider = syncEngineProvider;
  }

  @Override
  public app.sync.SyncEngine<files.FileId, ?, Long> get() {
    return syncEngineProvider.get();
  }
}
