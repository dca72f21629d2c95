package app.error;

/** The remote storage could not be reached (no connection or unknown host). */
public final class NoNetworkException extends Exception {
}
