package errors;

import android.content.Context;
import logging.Analytics;

/** Turns errors into messages for the screens; its work is added where its callers are brought in. */
public final class ErrorParser implements dispatch.Dispatcher {
    public final Context context;
    public final Analytics analytics;

    public ErrorParser() {
        this(null, null);
    }

    public ErrorParser(Context context, Analytics analytics) {
        this.context = context;
        this.analytics = analytics;
    }

    /** The message the screens show for an error: its own text (a DetailedException's detail), else the name of its type. */
    public ErrorInfo parse(Throwable error) {
        String message = error instanceof app.error.DetailedException ? ((app.error.DetailedException) error).detail : error.getMessage();
        return new ErrorInfo(message != null ? message : error.getClass().getSimpleName());
    }

    public ErrorInfo map(Throwable error) {
        return parse(error);
    }

    /** Errors that no screen shows are only written to the log. */
    public void logError(Throwable error) {
        android.util.Log.e("ErrorParser", "unhandled error", error);
    }
}
