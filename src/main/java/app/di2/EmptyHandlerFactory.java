/*
 * Hands out a freshly constructed EmptyHandler, which needs no dependencies, every time get is
 * called.
 */
package app.di2;

import handlers.EmptyHandler;
import wu.Provider;

public final class EmptyHandlerFactory implements Provider<EmptyHandler> {
  @Override
  public EmptyHandler get() {
    return newInstance();
  }

  private static EmptyHandler newInstance() {
    return new EmptyHandler();
  }
}
