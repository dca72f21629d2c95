/*
 * Returns a new EmptyService on each get call; it takes no dependencies and keeps no state.
 */
package app.di2;

import services.EmptyService;
import wu.Provider;

public final class EmptyServiceFactory implements Provider<EmptyService> {
  @Override
  public EmptyService get() {
    return newInstance();
  }

  private static EmptyService newInstance() {
    return new EmptyService();
  }
}
