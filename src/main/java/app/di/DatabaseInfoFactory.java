/*
 * Creates a DatabaseInfo for the Context supplied by a ContextFactory, with one new instance per
 * get() call.
 */
package app.di;

import android.content.Context;
import local.DatabaseInfo;
import modules.ContextFactory;

public final class DatabaseInfoFactory implements wu.e_2 {

   public final ContextFactory contextProvider;

   public DatabaseInfoFactory(ServiceComponentModule module,
                              ContextFactory contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
      // The ContextFactory result is cast, so a non-Context value fails here with
      // ClassCastException.
      return new DatabaseInfo((Context) contextProvider.get());
   }
}
