/*
 * Builds a new FileEditor on every get() call from a ContentPathResolver, a ContextHolder and a
 * FileLocator, passed in that order.
 */
package modules;

import app.di.UseCaseModule;
import app.tagging.ContextHolder;
import app.tagging.FileEditor;
import app.tagging.FileLocator;
import paths.ContentPathResolver;

public final class FileEditorFactory implements wu.e_2 {

   public final wu.e_2<ContentPathResolver> trackProvider;
   public final wu.e_2<ContextHolder> settingsProvider;
   public final wu.e_2<FileLocator> eventsProvider;

   public FileEditorFactory(
         UseCaseModule module,
         wu.e_2<ContentPathResolver> trackProvider,
         wu.e_2<ContextHolder> settingsProvider, wu.e_2<FileLocator> eventsProvider) {
      this.trackProvider = trackProvider;
      this.settingsProvider = settingsProvider;
      this.eventsProvider = eventsProvider;
   }

   @Override
   public final Object get() {
      // trackProvider supplies the ContentPathResolver, settingsProvider the ContextHolder and
      // eventsProvider the FileLocator, fetched anew on each call.
      return new FileEditor(trackProvider.get(), settingsProvider.get(), eventsProvider.get());
   }

}
