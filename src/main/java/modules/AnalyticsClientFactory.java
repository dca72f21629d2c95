/*
 * Builds a new AnalyticsClient on every get() call from the Context that the ContextFactory
 * supplies.
 */
package modules;

import analytics.AnalyticsClient;
import android.content.Context;
import app.di.ContextModule;

public final class AnalyticsClientFactory implements wu.e_2<AnalyticsClient> {

   public final ContextFactory moduleHolder;

   public AnalyticsClientFactory(ContextModule module, ContextFactory moduleHolder) {
      this.moduleHolder = moduleHolder;
   }

   @Override
   public final AnalyticsClient get() {
      // The ContextFactory hands back the Context held by its module, cast here.
      return new AnalyticsClient((Context) moduleHolder.get());
   }

}
