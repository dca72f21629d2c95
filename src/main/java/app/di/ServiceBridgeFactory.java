/*
 * Creates a ServiceBridge from the ServiceSource and the FlagAccess its two sources supply,
 * resolving both on every get() call.
 */
package app.di;

import app.api.FlagAccess;
import bridge.ServiceBridge;
import bridge.ServiceSource;

public final class ServiceBridgeFactory implements wu.e_2 {

   public final wu.e_2<ServiceSource> clientProvider;
   /**
    * Despite its name, this field holds the FlagAccess source, which is passed second to the
    * bridge.
    */
   public final wu.e_2<FlagAccess> dispatcherProvider;

   public ServiceBridgeFactory(
         ContextModule module,
         wu.e_2<ServiceSource> clientProvider, wu.e_2<FlagAccess> dispatcherProvider) {
      this.clientProvider = clientProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public final Object get() {
      return new ServiceBridge(clientProvider.get(), dispatcherProvider.get());
   }

}
