/*
 * Stores the incoming LocalCatalog as the builder's localCatalog and returns that same builder for
 * the next step of the chain.
 */
package app.sync;

import model.CatalogItem;
import model.LocalCatalog;

public final class StateMapApply implements jv.j {
  public final CatalogLoader<Object, CatalogItem, Object>.Builder owner;

  public StateMapApply(CatalogLoader<Object, CatalogItem, Object>.Builder owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object t) {
    LocalCatalog catalog = (LocalCatalog) t;
    owner.localCatalog = catalog;
    return owner;
  }
}
