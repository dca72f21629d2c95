package analytics;

import android.content.Context;
import android.util.Log;

/** Sends analytics events and errors; this build writes them to the log. */
public final class AnalyticsClient {
    public final Context context;

    public AnalyticsClient(Context context) {
        this.context = context;
    }

    public void logError(String message, Throwable throwable) {
        Log.e("Analytics", message, throwable);
    }
}
