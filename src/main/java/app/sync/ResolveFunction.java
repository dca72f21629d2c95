/*
 * For a StorageInfo, looks up the repository's source by the storage id and connects it, then
 * passes the repository's preparation of that storage to f on the connection result.
 */
package app.sync;

import app.storage.StorageInfo;
import kotlin.jvm.functions.Function1;

public final class ResolveFunction implements Function1 {
  public final CatalogRepository owner;

  public ResolveFunction(CatalogRepository owner) {
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object p1) {
    StorageInfo storage = (StorageInfo) p1;
    CatalogRepository repository = owner;
    // By Java evaluation order, connect() runs before prepareStorage is called.
    return repository.sources.sourceFor(storage.id).connect().f(repository.prepareStorage(storage));
  }
}
