package app.di2;

/** SyncModule: the sync log, written to the sync task worker's log sink. */
public final class IndentingLoggerFactory implements wu.e_2<sync.IndentingLogger> {
  public final wu.e_2<? extends sync.LogSink> logSinkProvider;

  public IndentingLoggerFactory(syncdi.SyncModule module, wu.e_2<? extends sync.LogSink> logSinkProvider) {
    this.logSinkProvider = logSinkProvider;
  }

  @Override
  public sync.IndentingLogger get() {
    return new sync.IndentingLogger(logSinkProvider.get());
  }
}
