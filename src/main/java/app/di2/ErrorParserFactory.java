/*
 * Supplies an ErrorParser made from an Android Context and the Analytics logger. Each get()
 * resolves both providers and builds a new parser, and the SyncModule argument is never kept.
 */
package app.di2;

/** SyncModule: the error parser of the screens. */
public final class ErrorParserFactory implements wu.e_2<errors.ErrorParser> {
  public final wu.e_2<android.content.Context> contextProvider;

  public final wu.e_2<logging.Analytics> analyticsProvider;

  public ErrorParserFactory(syncdi.SyncModule module, wu.e_2<android.content.Context> contextProvider, wu.e_2<logging.Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public errors.ErrorParser get() {
    return new errors.ErrorParser(contextProvider.get(), analyticsProvider.get());
  }
}
