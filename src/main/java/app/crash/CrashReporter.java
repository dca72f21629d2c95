/*
 * Handles an uncaught exception by writing a crash log and then passing the exception to the
 * handler given at construction. The log text is "Fatal error:", then the writer's info, then the
 * throwable, built in one StringBuilder and written in a single call.
 */
package app.crash;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {

  public final CrashContext reporter;
  public final Thread.UncaughtExceptionHandler defaultHandler;

  public CrashReporter(CrashContext reporter, Thread.UncaughtExceptionHandler defaultHandler) {
    this.reporter = reporter;
    this.defaultHandler = defaultHandler;
  }

  @Override
  public final void uncaughtException(Thread thread, Throwable throwable) {
    // The preferences flag is set to enabled before the log is written.
    reporter.preferences.setEnabled(true);
    CrashLogWriter writer = reporter.writer;
    StringBuilder builder = new StringBuilder();
    builder.append("Fatal error:\n");
    writer.appendInfo(builder);
    CrashLogWriter.appendThrowable(builder, throwable);
    writer.writeLog(builder.toString());
    // When there is no default handler, the exception ends here with only the log written.
    if (defaultHandler != null) {
      defaultHandler.uncaughtException(thread, throwable);
    }
  }
}
