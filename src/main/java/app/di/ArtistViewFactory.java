/*
 * Supplies an EqualizerSelector built from the settings access and both equalizers, resolving the
 * three sources and creating a fresh selector on every get() call.
 */
package app.di;

import app.api.SettingsAccess;
import primary.PrimaryEqualizer;
import secondary.SecondaryEqualizer;
import audio.equalizer.EqualizerSelector;
import services.ServiceModule;

public final class ArtistViewFactory implements wu.e_2 {

   public final wu.e_2<SettingsAccess> artistProvider;
   public final wu.e_2<PrimaryEqualizer> sortProvider;
   public final wu.e_2<SecondaryEqualizer> eventsProvider;

   public ArtistViewFactory(
         ServiceModule module, wu.e_2<SettingsAccess> artistProvider,
         wu.e_2<PrimaryEqualizer> sortProvider, wu.e_2<SecondaryEqualizer> eventsProvider) {
      this.artistProvider = artistProvider;
      this.sortProvider = sortProvider;
      this.eventsProvider = eventsProvider;
   }

   @Override
   public final Object get() {
      // The SettingsAccess comes first, then the primary and then the secondary equalizer; the
      // field names do not match these types, so go by the declared generics when rewiring.
      return new EqualizerSelector(artistProvider.get(), sortProvider.get(), eventsProvider.get());
   }

}
