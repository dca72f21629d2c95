package modules;

import android.content.Context;
import app.widget.WidgetUpdater;
import mediasession.MediaSessionHandler;
import services.ServiceModule;

public final class MediaSessionHandlerFactory implements wu.e_2<MediaSessionHandler> {

   public final ContextFactory contextProvider;
   public final wu.e_2<WidgetUpdater> loaderProvider;

   public MediaSessionHandlerFactory(
         ServiceModule module, ContextFactory contextProvider,
         wu.e_2<WidgetUpdater> loaderProvider) {
      this.contextProvider = contextProvider;
      this.loaderProvider = loaderProvider;
   }

   /**
    * Each call builds a new MediaSessionHandler from the Context and the WidgetUpdater, requested in
    * that order.
    */
   @Override
   public final MediaSessionHandler get() {
      return new MediaSessionHandler((Context) contextProvider.get(), loaderProvider.get());
   }

}
