/*
 * Creates a ViewModelFactoryV2 from a ResourcesProvider and a Dispatcher; each get() call goes
 * through RepositoryHubFactory.get(), which constructs a new ResourcesProvider, so calls share no
 * provider.
 */
package app.di;

import dispatch.Dispatcher;
import resources.ResourcesProvider;

public final class RepositoryBridgeFactory implements wu.e_2 {

   public final RepositoryHubFactory holderProvider;
   public final wu.e_2<Dispatcher> settingsProvider;

   public RepositoryBridgeFactory(
         RepositoryModule module,
         RepositoryHubFactory holderProvider, wu.e_2 settingsProvider) {
      this.holderProvider = holderProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final Object get() {
      return new ViewModelFactoryV2((ResourcesProvider) holderProvider.get(), settingsProvider.get());
   }

}
