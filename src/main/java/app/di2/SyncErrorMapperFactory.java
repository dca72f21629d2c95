package app.di2;

/** The sync error mapper (app.sync2.SyncErrorClassifier); needs nothing. */
public final class SyncErrorMapperFactory implements wu.e_2<syncengine.SyncErrorMapper> {
  public SyncErrorMapperFactory() {
  }

  @Override
  public syncengine.SyncErrorMapper get() {
    return new app.sync2.SyncErrorClassifier();
  }
}
