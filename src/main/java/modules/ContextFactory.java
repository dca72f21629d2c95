/*
 * Hands out the Context held by a ContextModule; the other factories cast what get() returns and
 * build from it.
 */
package modules;

import android.content.Context;
import app.di.ContextModule;

public class ContextFactory implements wu.e_2<Context> {
  public final ContextModule moduleHolder;

  public ContextFactory(ContextModule moduleHolder) {
    this.moduleHolder = moduleHolder;
  }

  @Override
  public final Context get() {
    // The context is read from the module on each call, not copied at construction.
    Context context = moduleHolder.context;
    wu.d_2.c(context);
    return context;
  }
}
