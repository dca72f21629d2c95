package app.di2;

/** SyncModule: sync events for analytics. */
public final class SyncAnalyticsFactory implements wu.e_2<syncengine.SyncAnalytics> {
  public final wu.e_2<logging.Analytics> analyticsProvider;

  public SyncAnalyticsFactory(syncdi.SyncModule module, wu.e_2<logging.Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public syncengine.SyncAnalytics get() {
    return new syncengine.SyncAnalytics(analyticsProvider.get());
  }
}
