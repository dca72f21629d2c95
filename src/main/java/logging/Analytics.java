package logging;

import analytics.AnalyticsClient;

/** The app's analytics, over its client. */
public final class Analytics implements reporting.ErrorPolicy, ErrorLogger {
    public final AnalyticsClient analyticsClient;

    public Analytics(AnalyticsClient analyticsClient) {
        this.analyticsClient = analyticsClient;
    }

    // An error no stream handled goes to the analytics client.
    @Override
    public void handle(Throwable error) {
        analyticsClient.logError("unhandled error", error);
    }

    @Override
    public void error(String message, Throwable error) {
        analyticsClient.logError(message, error);
    }
}
