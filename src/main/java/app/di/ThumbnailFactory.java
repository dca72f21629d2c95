/*
 * Creates a ThumbnailLoader from a Context and a CoverCache, building a new loader on each get()
 * call.
 */
package app.di;

import android.content.Context;
import covers.CoverCache;
import services.ServiceModule;
import thumbnails.ThumbnailLoader;

public final class ThumbnailFactory implements wu.e_2 {

   public final ContextHolderFactory contextProvider;
   public final wu.e_2<CoverCache> loaderProvider;

   public ThumbnailFactory(
         ServiceModule module, ContextHolderFactory contextProvider,
         wu.e_2 loaderProvider) {
      this.contextProvider = contextProvider;
      this.loaderProvider = loaderProvider;
   }

   @Override
   public final Object get() {
      // The holder factory's result is cast to Context, and loaderProvider, set from a raw wu.e_2,
      // must supply a CoverCache.
      return new ThumbnailLoader((Context) contextProvider.get(), loaderProvider.get());
   }

}
