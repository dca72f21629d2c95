/*
 * When active, copies only the items whose isCompleted() is false into a new list in their
 * original order; otherwise it returns the input list itself. For example, [done, open] with
 * active set gives [open].
 */
package app.sync;

import java.util.ArrayList;
import java.util.List;

import app.sync.items.SyncItem;

public final class ActiveFilter<T, R> implements jv.j {

  public final boolean active;

  public ActiveFilter(boolean bl) {
    active = bl;
  }

  @Override
  public final Object apply(Object o) {
    Iterable activeList = (List) o;
    if (active) {
      ArrayList list = new ArrayList<>();
      for (Object item : activeList) {
        if (!((SyncItem) item).isCompleted()) {
          list.add(item);
        }
      }
      return list;
    }
    return activeList;
  }
}
