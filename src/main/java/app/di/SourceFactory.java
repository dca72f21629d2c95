/*
 * Creates a ServiceSource for the context its holder factory supplies, casting that result to
 * Context and building one new ServiceSource per get() call.
 */
package app.di;

import android.content.Context;
import bridge.ServiceSource;

public final class SourceFactory implements wu.e_2 {

   public final ContextHolderFactory moduleHolder;

   public SourceFactory(ContextModule module, ContextHolderFactory moduleHolder) {
      this.moduleHolder = moduleHolder;
   }

   @Override
   public final Object get() {
      return new ServiceSource((Context) moduleHolder.get());
   }

}
