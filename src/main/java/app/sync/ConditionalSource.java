/*
 * Returns the stored source for a true input and sv.q_2.l for false. A null input throws
 * NullPointerException when it is unboxed.
 */
package app.sync;

public final class ConditionalSource<T, R> implements jv.j {

  public final sv.i0_2 source;

  public ConditionalSource(sv.i0_2 source1) {
    source = source1;
  }

  @Override
  public final Object apply(Object o) {
    if ((Boolean) o) {
      return source;
    }
    return sv.q_2.l;
  }
}
