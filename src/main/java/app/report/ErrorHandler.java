package app.report;

/** Turns a failure into what the stream goes on with (app.sync.CallbackInvoker, ErrorCallback, EventCallback kind 0). */
public interface ErrorHandler {
    Object handleError(Throwable error);

    Object handleRetry(Throwable error);

    Object handleFailure(Throwable error);
}
