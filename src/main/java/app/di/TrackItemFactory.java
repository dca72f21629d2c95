/*
 * Produces a SettingsViewModelFactory from the duration settings holder and a dispatcher,
 * resolving both afresh on every get() call.
 */
package app.di;

import dispatch.Dispatcher;
import settings.DurationSettingsHolder;
import app.ui.ViewModelModule;

public final class TrackItemFactory implements wu.e_2 {

   public final DurationSettingsHolderFactory trackProvider;
   public final wu.e_2<Dispatcher> eventsProvider;

   public TrackItemFactory(
         ViewModelModule module,
         DurationSettingsHolderFactory trackProvider, wu.e_2 eventsProvider) {
      this.trackProvider = trackProvider;
      this.eventsProvider = eventsProvider;
   }

   @Override
   public final Object get() {
      // The DurationSettingsHolderFactory result is cast to DurationSettingsHolder; a value of
      // another type throws ClassCastException here.
      return new SettingsViewModelFactory((DurationSettingsHolder) trackProvider.get(), eventsProvider.get());
   }

}
