/*
 * Keeps the sync dependency graph in static fields next to a singleton INSTANCE: syncAppComponent,
 * and a syncengine.SyncComponent named component. init hands the Context to
 * AppComponentFactory.initialize. getSyncAppComponent reads syncAppComponent, so that field must
 * be assigned before any read.
 */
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
   public static syncengine.SyncComponent component;
   public static final SyncComponentHolder INSTANCE = new SyncComponentHolder();

   /**
    * When syncAppComponent is null, the field name goes to l_2.e and then null is thrown, so this
    * method never returns without a component.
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
      // Builds the one AppComponent through AppComponentFactory, which stores it in both this
      // holder and AppComponentFactory. Calling init again keeps the first.
      AppComponentFactory.initialize(ctx);
   }
}
