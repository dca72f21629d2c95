/*
 * Holds six already-resolved dependencies and turns each createViewModel request into a new
 * PlayerViewModel. The same held instances are passed to every view model it creates, while the
 * j0_2 argument differs from one request to the next.
 */
package app.di;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.v0_2;
import dispatch.Dispatcher;
import library.sync.LibrarySyncManager;
import playerscreen.PlayerViewModel;
import resources.ResourcesProvider;
import search.SearchEngine;
import settings.DurationSettingsHolder;
import app.sync.SyncEngine;
import viewmodels.ViewModelFactoryProvider;

public final class PlayerViewModelFactory implements ViewModelFactoryProvider {

   /**
    * Field names do not describe their types; this one holds the LibrarySyncManager, and the rest
    * follow the constructor's type order.
    */
   public final LibrarySyncManager playerStateHolder;
   public final ResourcesProvider repositoryProvider;
   public final DurationSettingsHolder playlistHolder;
   public final SyncEngine queueHolder;
   public final SearchEngine controllerHolder;
   public final Dispatcher dispatcherProvider;

   public PlayerViewModelFactory(
         LibrarySyncManager playerStateHolder,
         ResourcesProvider repositoryProvider, DurationSettingsHolder playlistHolder,
         SyncEngine queueHolder, SearchEngine controllerHolder, Dispatcher dispatcherProvider) {
      this.playerStateHolder = playerStateHolder;
      this.repositoryProvider = repositoryProvider;
      this.playlistHolder = playlistHolder;
      this.queueHolder = queueHolder;
      this.controllerHolder = controllerHolder;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public final v0_2 createViewModel(j0_2 it) {
      // The per-request argument goes sixth, between the SearchEngine and the Dispatcher.
      return new PlayerViewModel(playerStateHolder, repositoryProvider, playlistHolder, queueHolder, controllerHolder, it, dispatcherProvider);
   }

}
