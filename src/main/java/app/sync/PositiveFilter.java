/*
 * Shared predicate that passes Long values of zero or less; a null argument throws on unboxing.
 */
package app.sync;

public final class PositiveFilter<T> implements jv.k_2<Long> {
  public static final PositiveFilter instance;

  static {
    instance = new PositiveFilter<>();
  }

  @Override
  public final boolean test(Long t) {
    return t <= 0L;
  }
}
