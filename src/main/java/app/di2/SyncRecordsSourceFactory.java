/*
 * Supplies a SyncRecordsSource wrapped around the SyncStateDao from the injected provider; get()
 * resolves the DAO first and then constructs a fresh wrapper, so no wrapper instance is kept here.
 */
package app.di2;

import appmodule.AppModule;
import syncrecords.SyncRecordsSource;
import syncstate.SyncStateDao;
import wu.Provider;

/**
 * Wraps the provided CompositionSourceDao in a new CompositionSource on every get().
 */
public final class SyncRecordsSourceFactory implements wu.e_2<SyncRecordsSource> {
  public final Provider<SyncStateDao> sourceProvider;

  public SyncRecordsSourceFactory(AppModule appModule,
      Provider<SyncStateDao> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SyncRecordsSource get() {
    return newInstance(sourceProvider.get());
  }

  private static SyncRecordsSource newInstance(SyncStateDao source) {
    return new SyncRecordsSource(source);
  }
}
