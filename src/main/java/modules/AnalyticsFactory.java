/*
 * Wraps the AnalyticsClient from the source provider in a new Analytics on every get() call.
 */
package modules;

import analytics.AnalyticsClient;
import app.di.ContextModule;
import logging.Analytics;

public final class AnalyticsFactory implements wu.e_2<Analytics> {

   public final wu.e_2<AnalyticsClient> sourceProvider;

   public AnalyticsFactory(ContextModule module, wu.e_2<AnalyticsClient> sourceProvider) {
      this.sourceProvider = sourceProvider;
   }

   @Override
   public final Analytics get() {
      // The client is fetched again on each call, so each Analytics gets whatever the provider
      // yields then.
      return new Analytics(sourceProvider.get());
   }
}
