/*
 * Creates a SearchEngine from the library sync manager, storage volumes, media settings and
 * platform features, building a new engine on every get() call; PlayerFactory reaches it through
 * this class and casts the result.
 */
package app.di;

import library.sync.LibrarySyncManager;
import platform.PlatformFeatures;
import search.SearchEngine;
import settings.MediaSettingsHolder;
import app.ui.ViewModelModule;
import volumes.StorageVolumes;

public final class SearchEngineFactory implements wu.e_2 {

   public final wu.e_2<LibrarySyncManager> settingsProvider;
   public final wu.e_2<StorageVolumes> storageProvider;
   public final wu.e_2<MediaSettingsHolder> mediaProvider;
   public final wu.e_2<PlatformFeatures> platformInfoProvider;

   /**
    * Three parameters arrive as raw wu.e_2 values and land in typed fields unchecked, so a source
    * of the wrong type fails only when get() passes its value on.
    */
   public SearchEngineFactory(
         ViewModelModule module,
         wu.e_2 settingsProvider, wu.e_2 storageProvider,
         MediaSettingsHolderFactory mediaProvider, wu.e_2 platformInfoProvider) {
      this.settingsProvider = settingsProvider;
      this.storageProvider = storageProvider;
      this.mediaProvider = mediaProvider;
      this.platformInfoProvider = platformInfoProvider;
   }

   @Override
   public final Object get() {
      return new SearchEngine(settingsProvider.get(), storageProvider.get(), mediaProvider.get(), platformInfoProvider.get());
   }

}
