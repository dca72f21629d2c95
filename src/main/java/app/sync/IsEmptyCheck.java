/*
 * Maps a list to whether it is empty. StreamController's pipelines share the single INSTANCE.
 */
package app.sync;

import java.util.List;

public final class IsEmptyCheck<T, R> implements jv.j {

  public static final IsEmptyCheck INSTANCE = new IsEmptyCheck<>();

  @Override
  public final Object apply(Object o) {
    return ((List) o).isEmpty();
  }
}
