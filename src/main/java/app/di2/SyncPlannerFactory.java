package app.di2;

/** SyncModule: the sync planner; each planner gets its own TaskFactory (C: MediaPlaybackFactory). */
public final class SyncPlannerFactory implements wu.e_2<store.history.SyncPlanner<files.FileId, filemeta.SettingValue>> {
  public final wu.e_2<store.history.KeyRecordRules<files.FileId, filemeta.SettingValue>> keyRecordRulesProvider;

  public final wu.e_2<app.sync.RecordSource<files.FileId>> recordSourceProvider;

  public final wu.e_2<sync.IndentingLogger> loggerProvider;

  public SyncPlannerFactory(syncdi.SyncModule module, wu.e_2<store.history.KeyRecordRules<files.FileId, filemeta.SettingValue>> keyRecordRulesProvider, wu.e_2<app.sync.RecordSource<files.FileId>> recordSourceProvider, wu.e_2<sync.IndentingLogger> loggerProvider) {
    this.keyRecordRulesProvider = keyRecordRulesProvider;
    this.recordSourceProvider = recordSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public store.history.SyncPlanner<files.FileId, filemeta.SettingValue> get() {
    return new store.history.SyncPlanner<>(keyRecordRulesProvider.get(), recordSourceProvider.get(), new app.graphics.TaskFactory(), loggerProvider.get());
  }
}
