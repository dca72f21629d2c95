package app.di2;

/** FileSyncModule: the sync records (C: CompositionFactory). */
public final class SyncRecordsSourceFactory implements wu.e_2<syncrecords.SyncRecordsSource> {
  public final wu.e_2<syncstate.SyncStateDao> daoProvider;

  public SyncRecordsSourceFactory(filesyncdi.FileSyncModule module, wu.e_2<syncstate.SyncStateDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public syncrecords.SyncRecordsSource get() {
    return new syncrecords.SyncRecordsSource(daoProvider.get());
  }
}
