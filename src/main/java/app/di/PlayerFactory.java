/*
 * Assembles a PlayerViewModelFactory from six dependencies, resolving each in field order on every
 * get() call. Two of them come from concrete factories whose get() builds a new object, so every
 * call also yields its own ResourcesProvider and SearchEngine.
 */
package app.di;

import dispatch.Dispatcher;
import files.FileId;
import library.sync.LibrarySyncManager;
import resources.ResourcesProvider;
import search.SearchEngine;
import settings.DurationSettingsHolder;
import app.sync.SyncEngine;

public final class PlayerFactory implements wu.e_2 {

   public final wu.e_2<LibrarySyncManager> playlistProvider;
   public final RepositoryHubFactory stateHolder;
   public final wu.e_2<DurationSettingsHolder> queueProvider;
   public final wu.e_2<SyncEngine<FileId, ?, Long>> eventsProvider;
   public final SearchEngineFactory settingsHolder;
   public final wu.e_2<Dispatcher> dispatcherProvider;

   /**
    * Three parameters are raw wu.e_2 values stored in typed fields without a check, so a wrongly
    * typed source fails only when get() uses its value.
    */
   public PlayerFactory(
         RepositoryModule module,
         wu.e_2 playlistProvider, RepositoryHubFactory stateHolder,
         DurationSettingsHolderFactory queueProvider,
         wu.e_2 eventsProvider, SearchEngineFactory settingsHolder,
         wu.e_2 dispatcherProvider) {
      this.playlistProvider = playlistProvider;
      this.stateHolder = stateHolder;
      this.queueProvider = queueProvider;
      this.eventsProvider = eventsProvider;
      this.settingsHolder = settingsHolder;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public final Object get() {
      LibrarySyncManager syncManager = playlistProvider.get();
      // The cast holds because RepositoryHubFactory.get() returns a ResourcesProvider, just as
      // SearchEngineFactory.get() returns a SearchEngine.
      ResourcesProvider resources = (ResourcesProvider) stateHolder.get();
      DurationSettingsHolder durationSettings = queueProvider.get();
      SyncEngine engine = eventsProvider.get();
      SearchEngine searchEngine = (SearchEngine) settingsHolder.get();
      Dispatcher dispatcher = dispatcherProvider.get();
      return new PlayerViewModelFactory(syncManager, resources, durationSettings, engine, searchEngine, dispatcher);
   }

}
