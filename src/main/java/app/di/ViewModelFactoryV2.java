/*
 * Holds a ResourcesProvider and a Dispatcher and answers each createViewModel request with a new
 * DetailViewModel that shares those two instances.
 */
package app.di;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.v0_2;
import detailscreen.DetailViewModel;
import dispatch.Dispatcher;
import resources.ResourcesProvider;
import viewmodels.ViewModelFactoryProvider;

public final class ViewModelFactoryV2 implements ViewModelFactoryProvider {

   public final ResourcesProvider repositoryProvider;
   public final Dispatcher dispatcherProvider;

   public ViewModelFactoryV2(ResourcesProvider repositoryProvider, Dispatcher dispatcherProvider) {
      this.repositoryProvider = repositoryProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public final v0_2 createViewModel(j0_2 it) {
      // The per-request argument sits between the provider and the dispatcher in the constructor
      // call.
      return new DetailViewModel(repositoryProvider, it, dispatcherProvider);
   }

}
