/*
 * Supplies a CrashReporter built from an AnalyticsClient and a DeviceInfoRepository. The
 * ContextModule argument is not retained.
 */
package modules;

import analytics.AnalyticsClient;
import analytics.CrashReporter;
import app.di.ContextModule;
import repositories.DeviceInfoRepository;

public final class CrashReporterFactory implements wu.e_2<CrashReporter> {

   public final wu.e_2<AnalyticsClient> clientProvider;
   /**
    * dispatcherProvider yields the DeviceInfoRepository, which goes in as the reporter's second
    * argument after the analytics client.
    */
   public final wu.e_2<DeviceInfoRepository> dispatcherProvider;

   public CrashReporterFactory(
         ContextModule module,
         wu.e_2<AnalyticsClient> clientProvider, wu.e_2<DeviceInfoRepository> dispatcherProvider) {
      this.clientProvider = clientProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   /**
    * Each call builds a new ServiceBridge from a freshly requested ServiceSource and FlagAccess,
    * in that order.
    */
   @Override
   public final CrashReporter get() {
      return new CrashReporter(clientProvider.get(), dispatcherProvider.get());
   }

}
