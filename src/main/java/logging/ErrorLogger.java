package logging;

/** Where the app reports errors it recovers from. */
public interface ErrorLogger {
    void error(String message, Throwable error);
}
