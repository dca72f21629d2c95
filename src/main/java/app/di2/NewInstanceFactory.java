package app.di2;

import app.sync2.ObjectKeyFactory;
import wu.Provider;

/**
 * Has no dependencies; every get() returns a new ObjectKeyFactory.
 */
public final class NewInstanceFactory implements Provider<ObjectKeyFactory> {
  @Override
  public ObjectKeyFactory get() {
    return newInstance();
  }

  private static ObjectKeyFactory newInstance() {
    return new ObjectKeyFactory();
  }
}
