/*
 * Stores the incoming PendingItemUpdates as the builder's pendingUpdates and returns that same
 * builder, so further chain steps keep adding to it.
 */
package app.sync;

import model.CatalogItem;
import model.PendingItemUpdates;

public final class StateApplyFunction implements jv.j {
  public final CatalogLoader<Object, CatalogItem, Object>.Builder owner;

  public StateApplyFunction(CatalogLoader<Object, CatalogItem, Object>.Builder owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object t) {
    PendingItemUpdates state = (PendingItemUpdates) t;
    owner.pendingUpdates = state;
    return owner;
  }
}
