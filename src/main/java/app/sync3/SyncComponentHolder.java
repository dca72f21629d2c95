package app.sync3;

import android.content.Context;

import app.converters.ConvertersModule;

import app.di.ContextModule;
import app.di.RepositoryModule;
import app.di.ServiceComponentModule;
import app.di.UseCaseModule;

import app.di2.AppComponent;
import app.di2.SyncComponent;

import app.graphics.GraphicsModule;

import app.ui.ViewModelModule;

import core.AppModule;

import database.DatabaseModule;

import injection.AppComponentFactory;

import media.MediaModule;

import services.ServiceModule;

import work.WorkModule;
import work.WorkerModule;

import xw.l_2;

public final class SyncComponentHolder {
   public static AppComponent syncAppComponent;
   public static final SyncComponentHolder INSTANCE = new SyncComponentHolder();

   /**
    * Returns the component built by init. Before init, l_2.e is called, and if it returns, throw
    * null raises a NullPointerException.
    */
   public final SyncComponent getSyncAppComponent() {
      AppComponent component = syncAppComponent;
      if (component != null) {
         return component;
      } else {
         l_2.e("syncAppComponent");
         throw null;
      }
   }

   public final void init(Context ctx) {
      // Builds one AppComponent from all modules and stores it in both this holder and
      // AppComponentFactory. Calling init again replaces both.
      AppComponentFactory.component = syncAppComponent = new AppComponent(new ContextModule(ctx), new WorkModule(), new DatabaseModule(), new ConvertersModule(), new ServiceModule(), new AppModule(), new UseCaseModule(), new ViewModelModule(), new ServiceComponentModule(), new RepositoryModule(), new WorkerModule(), new MediaModule(), new GraphicsModule());
   }
}
