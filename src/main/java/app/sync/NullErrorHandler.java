/*
 * Function that ignores its argument and always returns null.
 */
package app.sync;

import kotlin.jvm.functions.Function1;

public final class NullErrorHandler implements Function1 {
  @Override
  public final Object invoke(Object p1) {
    return null;
  }
}
