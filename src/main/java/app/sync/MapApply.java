/*
 * Stores the incoming Map as the builder's itemMap and returns that same builder, so one builder
 * gathers results as the chain passes it along.
 */
package app.sync;

import model.CatalogItem;
import java.util.Map;

public final class MapApply implements jv.j {
  public final CatalogLoader<Object, CatalogItem, Object>.Builder owner;

  public MapApply(CatalogLoader<Object, CatalogItem, Object>.Builder owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object t) {
    Map map = (Map) t;
    owner.itemMap = map;
    return owner;
  }
}
