/*
 * Holds a ResourcesProvider, a LibrarySyncManager and a Dispatcher and turns each createViewModel
 * request into a new SearchViewModel that shares these three instances.
 */
package app.di;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.v0_2;
import dispatch.Dispatcher;
import library.sync.LibrarySyncManager;
import resources.ResourcesProvider;
import searchscreen.SearchViewModel;
import viewmodels.ViewModelFactoryProvider;

public final class SearchViewModelFactory implements ViewModelFactoryProvider {

   public final ResourcesProvider repositoryProvider;
   public final LibrarySyncManager trackProvider;
   public final Dispatcher dispatcherProvider;

   public SearchViewModelFactory(
         ResourcesProvider repositoryProvider,
         LibrarySyncManager trackProvider, Dispatcher dispatcherProvider) {
      this.repositoryProvider = repositoryProvider;
      this.trackProvider = trackProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public final v0_2 createViewModel(j0_2 it) {
      // The per-request argument is passed third, after the provider and sync manager and before
      // the dispatcher; trackProvider holds the LibrarySyncManager despite its name.
      return new SearchViewModel(repositoryProvider, trackProvider, it, dispatcherProvider);
   }

}
