package modules;

import analytics.AnalyticsClient;
import logging.Analytics;

/** Builds the Analytics (AppModule); a new one on every get(). */
public final class AnalyticsFactory implements wu.e_2<Analytics> {
    public final wu.Provider<AnalyticsClient> analyticsClientProvider;

    public AnalyticsFactory(AppModule module, wu.Provider<AnalyticsClient> analyticsClientProvider) {
        this.analyticsClientProvider = analyticsClientProvider;
    }

    @Override
    public Analytics get() {
        return new Analytics(analyticsClientProvider.get());
    }
}
