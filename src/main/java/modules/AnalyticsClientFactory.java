package modules;

import analytics.AnalyticsClient;
import android.content.Context;

/** Builds the AnalyticsClient (AppModule); a new one on every get(). */
public final class AnalyticsClientFactory implements wu.e_2<AnalyticsClient> {
    public final ContextFactory contextProvider;

    public AnalyticsClientFactory(AppModule module, ContextFactory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AnalyticsClient get() {
        return new AnalyticsClient((Context) contextProvider.get());
    }
}
