package modules;

import android.content.Context;
import edit.StorageEditor;
import sources.FileSource;
import system.SystemInfo;

public final class SettingsRepositoryFactory implements wu.e_2 {

   public final int selector;
   public final wu.e_2 delegateProvider;

   public SettingsRepositoryFactory(
         Object module,
         wu.e_2 delegateProvider, int selector) {
      this.selector = selector;
      this.delegateProvider = delegateProvider;
   }

   /**
    * Selector 0 yields SystemInfo and needs delegateProvider to be a ContextFactory; any
    * other value yields StorageEditor from a StorageProvider.
    */
   @Override
   public final Object get() {
      switch (this.selector) {
         case 0:
            return new SystemInfo((Context) ((ContextFactory) delegateProvider).get());
         default:
            return new StorageEditor((FileSource) delegateProvider.get());
      }
   }
}
