/*
 * Wraps the Android Context supplied by ContextHolderFactory in a new ContextDependency on each
 * get call.
 */
package app.di2;

import android.content.Context;
import app.di.ContextHolderFactory;
import dependency.ContextDependency;
import modules.FactoryModule;
import wu.Provider;

public final class ContextDependencyFactory implements Provider<ContextDependency> {
  public final ContextHolderFactory contextProvider;

  public ContextDependencyFactory(FactoryModule module, ContextHolderFactory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextDependency get() {
    // The concrete ContextHolderFactory is called here rather than a generic provider, so this
    // factory depends on that exact class.
    return newInstance(contextProvider.get());
  }

  private static ContextDependency newInstance(Context context) {
    return new ContextDependency(context);
  }
}
