/*
 * Reports whether the app is debuggable, as a boxed Boolean, read from the flags of the Context's
 * ApplicationInfo.
 */
package modules;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import app.di.ContextModule;

public final class AppInfoFactory implements wu.e_2 {
  public final ContextFactory moduleHolder;

  public AppInfoFactory(ContextModule module, ContextFactory moduleHolder) {
    this.moduleHolder = moduleHolder;
  }

  @Override
  public final Object get() {
    // The mask keeps only the FLAG_DEBUGGABLE bit, so any other flags set give false.
    return (((Context) moduleHolder.get()).getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }
}
