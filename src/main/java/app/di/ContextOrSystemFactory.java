package app.di;

import android.content.Context;
import edit.StorageEditor;
import storage.StorageProvider;
import system.SystemInfo;

public class ContextOrSystemFactory implements wu.e_2 {

   public final int selector;
   public final wu.e_2 delegateProvider;

   public ContextOrSystemFactory(
         Object module,
         wu.e_2 delegateProvider, int selector) {
      this.selector = selector;
      this.delegateProvider = delegateProvider;
   }

   /**
    * Selector 0 yields SystemInfo and needs delegateProvider to be a ContextHolderFactory; any
    * other value yields StorageEditor from a StorageProvider.
    */
   @Override
   public final Object get() {
      switch (this.selector) {
         case 0:
            return new SystemInfo((Context) ((ContextHolderFactory) delegateProvider).get());
         default:
            return new StorageEditor((StorageProvider) delegateProvider.get());
      }
   }
}
