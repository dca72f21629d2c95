package app.logging;

/** Takes errors that are reported and otherwise ignored. */
public interface ErrorReporter {
    void report(Throwable error);
}
