package app.di;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DebuggableFactory implements wu.e_2 {
  public final ContextHolderFactory moduleHolder;

  public DebuggableFactory(ContextModule module, ContextHolderFactory moduleHolder) {
    this.moduleHolder = moduleHolder;
  }

  /**
   * Returns a boxed Boolean: true only when the application's FLAG_DEBUGGABLE bit is set.
   */
  @Override
  public final Object get() {
    return (((Context) moduleHolder.get()).getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }
}
