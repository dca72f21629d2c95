package app.di2;

/** SyncModule: handles sync errors for the player. */
public final class SyncErrorHandlerFactory implements wu.e_2<interactors.SyncErrorHandler> {
  public final wu.e_2<logging.Analytics> analyticsProvider;

  public SyncErrorHandlerFactory(syncdi.SyncModule module, wu.e_2<logging.Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public interactors.SyncErrorHandler get() {
    return new interactors.SyncErrorHandler(analyticsProvider.get());
  }
}
