package modules;

import android.content.Context;
import app.tagging.FileLocator;
import local.TagsReader;
import paths.ContentPathResolver;

public final class FileLocatorFactory implements wu.e_2 {

   public final int selector;
   public final wu.e_2 delegateProvider;

   public FileLocatorFactory(
         Object module,
         wu.e_2 delegateProvider, int selector) {
      this.selector = selector;
      this.delegateProvider = delegateProvider;
   }

   /**
    * Selector 0 yields TagsReader and requires delegateProvider to be a ContextFactory; any
    * other value yields FilePathSource from a ContentPathResolver.
    */
   @Override
   public final Object get() {
      switch (this.selector) {
         case 0:
            return new TagsReader((Context) ((ContextFactory) delegateProvider).get());
         default:
            return new FileLocator((ContentPathResolver) delegateProvider.get());
      }
   }
}
