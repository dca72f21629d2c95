package sync;

import fx.TextFieldComposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * This logger formats and indents the lines it logs to LogSink.
 */
public final class IndentingLogger {
  public int indentLevel = 0;
  public final LogSink sink;
  // SyncPlanner's names: level.isEnabled() and log(line).
  public final LogSink level;
  public final SimpleDateFormat dateFormat;

  /**
   * Locale.US keeps the date digits fixed regardless of the default locale. SimpleDateFormat is
   * not thread-safe, so one logger must not format from several threads at once.
   */
  public IndentingLogger(final LogSink logger) {
    this.sink = logger;
    this.level = logger;
    // Record format: "[yyyy-MM-dd HH:mm:ss.SSS] <MESSAGE>"
    this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
  }

  /**
   * Uses one space per indent level. Math.max keeps a negative level out of repeat. At level 2
   * this gives "[timestamp]" followed by three spaces and the line.
   */
  public final String format(String line) {
    final Date date = new Date();
    final String timestamp = dateFormat.format(date);
    final String indent = TextFieldComposable.repeat(" ", Math.max(indentLevel, 0));
    return "[" + timestamp + "]" + " " + indent + line;
  }

  /**
   * Lines are dropped while the sink is disabled, but indent changes still apply.
   */
  public final void logLine(String line) {
    if (!sink.isEnabled()) {
      return;
    }
    final String formattedLine = format(line);
    sink.writeLine(formattedLine);
  }

  public final void log(String line) {
    logLine(line);
  }

  /**
   * Decrease current indent level by one, then log a message.
   */
  public final void outdent(String message) {
    // Clamping at 0 means an extra outdent cannot push later lines left of the margin.
    indentLevel--;
    if (indentLevel < 0) {
      indentLevel = 0;
    }
    logLine(message);
  }

  /**
   * Log a message, then increase current indent level by one.
   */
  public final void logAndIndent(String message) {
    logLine(message);
    indentLevel++;
  }
}
