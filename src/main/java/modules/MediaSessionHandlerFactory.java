/*
 * Supplies a MediaSessionHandler built from a Context, a WidgetUpdater and a CoverLoader, each
 * taken from its provider when get() runs. The constructor only stores the providers and drops the
 * module.
 */
package modules;

import android.content.Context;
import app.image2.CoverLoader;
import app.widget.WidgetUpdater;
import mediasession.MediaSessionHandler;
import services.ServiceModule;

public final class MediaSessionHandlerFactory implements wu.e_2<MediaSessionHandler> {

   public final ContextFactory contextProvider;
   public final wu.e_2<WidgetUpdater> loaderProvider;
   public final wu.e_2<CoverLoader> coverLoaderProvider;

   public MediaSessionHandlerFactory(
         ServiceModule module, ContextFactory contextProvider,
         wu.e_2<WidgetUpdater> loaderProvider, wu.e_2<CoverLoader> coverLoaderProvider) {
      this.contextProvider = contextProvider;
      this.loaderProvider = loaderProvider;
      this.coverLoaderProvider = coverLoaderProvider;
   }

   /**
    * Each call builds a new MediaSessionHandler from the Context, the WidgetUpdater and the CoverLoader,
    * requested in that order.
    */
   @Override
   public final MediaSessionHandler get() {
      // The cast turns the ContextFactory result into a Context, so a result of any other type
      // makes this line throw ClassCastException.
      return new MediaSessionHandler((Context) contextProvider.get(), loaderProvider.get(), coverLoaderProvider.get());
   }

}
