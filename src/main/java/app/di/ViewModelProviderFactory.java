/*
 * Holds a ResourcesProvider and a Dispatcher and answers each createViewModel request with a new
 * ListViewModel; every view model it creates shares those two instances.
 */
package app.di;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.v0_2;
import dispatch.Dispatcher;
import listscreen.ListViewModel;
import resources.ResourcesProvider;
import viewmodels.ViewModelFactoryProvider;

public final class ViewModelProviderFactory implements ViewModelFactoryProvider {

   public final ResourcesProvider repositoryProvider;
   public final Dispatcher dispatcherProvider;

   public ViewModelProviderFactory(ResourcesProvider repositoryProvider, Dispatcher dispatcherProvider) {
      this.repositoryProvider = repositoryProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public final v0_2 createViewModel(j0_2 it) {
      // The per-request argument goes second, between the provider and the dispatcher.
      return new ListViewModel(repositoryProvider, it, dispatcherProvider);
   }

}
