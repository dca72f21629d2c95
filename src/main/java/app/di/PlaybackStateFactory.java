/*
 * Produces a PlaybackViewModelFactory from the player state holder, the player preferences and a
 * dispatcher, resolving all three anew on each get() call.
 */
package app.di;

import dispatch.Dispatcher;
import player.PlayerStateHolder;
import prefs.PlayerPreferences;

public final class PlaybackStateFactory
    implements wu.e_2 {

  public final wu.e_2<PlayerStateHolder> stateProvider;
  public final wu.e_2<PlayerPreferences> settingsProvider;
  public final wu.e_2<Dispatcher> eventsProvider;

  public PlaybackStateFactory(
      ServiceComponentModule module,
      wu.e_2<PlayerStateHolder> stateProvider,
      wu.e_2<PlayerPreferences> settingsProvider,
      wu.e_2<Dispatcher> eventsProvider) {
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public final Object get() {
    // Argument order is state holder, preferences, dispatcher, and each get() call returns a
    // distinct factory object.
    return new PlaybackViewModelFactory(
        stateProvider.get(), settingsProvider.get(), eventsProvider.get());
  }
}
