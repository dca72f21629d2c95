/*
 * Stores the incoming RemoteCatalog as the builder's remoteCatalog and returns that same builder
 * for the next step of the chain.
 */
package app.sync;

import model.CatalogItem;
import model.RemoteCatalog;

public final class StateCacheApply implements jv.j {
  public final CatalogLoader<Object, CatalogItem, Object>.Builder owner;

  public StateCacheApply(CatalogLoader<Object, CatalogItem, Object>.Builder owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object t) {
    RemoteCatalog catalog = (RemoteCatalog) t;
    owner.remoteCatalog = catalog;
    return owner;
  }
}
