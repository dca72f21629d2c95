package app.error;

/** A sync failure that stayed after every configured retry. */
public final class RetryLimitException extends Exception {
}
