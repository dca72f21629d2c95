package sync;

/**
 * This is a Logging Sink that can be used for sync logging during processing.
 */
public interface LogSink {
  /**
   * @return true if this logSink is enabled
   */
  boolean isEnabled();

  /**
   * Write a line to this log sink
   */
  void writeLine(String line);

  void flush();

  void logError(String error);
}
