/*
 * Shared predicate, used through its one static instance, that passes only JsonRuntimeException
 * and its subclasses; a null argument fails the test.
 */
package app.sync;

import app.error.JsonRuntimeException;

public final class ErrorFilter<T> implements jv.k_2<Throwable> {
  public static final ErrorFilter instance;

  static {
    instance = new ErrorFilter<>();
  }

  @Override
  public final boolean test(Throwable t) {
    return t instanceof JsonRuntimeException;
  }
}
