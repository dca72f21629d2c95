package logging;

import analytics.AnalyticsClient;

/** The app's analytics, over its client. */
public final class Analytics {
    public final AnalyticsClient analyticsClient;

    public Analytics(AnalyticsClient analyticsClient) {
        this.analyticsClient = analyticsClient;
    }
}
