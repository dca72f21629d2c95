package errors;

import android.content.Context;
import logging.Analytics;

/** Turns errors into messages for the screens; its work is added where its callers are brought in. */
public final class ErrorParser {
    public final Context context;
    public final Analytics analytics;

    public ErrorParser() {
        this(null, null);
    }

    public ErrorParser(Context context, Analytics analytics) {
        this.context = context;
        this.analytics = analytics;
    }
}
