package app.di;

import android.content.Context;
import paths.ContentPathResolver;
import local.TagsReader;
import app.tagging.FileLocator;

public class ContextOrTaskFactory implements wu.e_2 {

   public final int selector;
   public final wu.e_2 delegateProvider;

   public ContextOrTaskFactory(
         Object module,
         wu.e_2 delegateProvider, int selector) {
      this.selector = selector;
      this.delegateProvider = delegateProvider;
   }

   /**
    * Selector 0 yields TagsReader and requires delegateProvider to be a ContextHolderFactory; any
    * other value yields FilePathSource from a ContentPathResolver.
    */
   @Override
   public final Object get() {
      switch (this.selector) {
         case 0:
            return new TagsReader((Context) ((ContextHolderFactory) delegateProvider).get());
         default:
            return new FileLocator((ContentPathResolver) delegateProvider.get());
      }
   }
}
