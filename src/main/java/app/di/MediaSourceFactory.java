package app.di;

import paths.ContentPathResolver;
import app.tagging.ContextHolder;
import app.tagging.FileEditor;
import app.tagging.FileLocator;

public class MediaSourceFactory implements wu.e_2 {

   public final wu.e_2<ContentPathResolver> trackProvider;
   public final wu.e_2<ContextHolder> settingsProvider;
   public final wu.e_2<FileLocator> eventsProvider;

   public MediaSourceFactory(
         UseCaseModule module,
         wu.e_2<ContentPathResolver> trackProvider,
         wu.e_2<ContextHolder> settingsProvider, wu.e_2<FileLocator> eventsProvider) {
      this.trackProvider = trackProvider;
      this.settingsProvider = settingsProvider;
      this.eventsProvider = eventsProvider;
   }

   /**
    * Each call builds a new FileEditor from the path resolver, ContextHolder and FileLocator, in
    * that order; the UseCaseModule argument is not kept.
    */
   @Override
   public final Object get() {
      return new FileEditor(trackProvider.get(), settingsProvider.get(), eventsProvider.get());
   }

}
