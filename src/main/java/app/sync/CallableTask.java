/*
 * When called, cancels all work of the owning CatalogRepository and returns Unit, so a cancel can
 * run wherever a value-returning Callable is expected.
 */
package app.sync;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class CallableTask implements Callable {
  public final CatalogRepository owner;

  public CallableTask(CatalogRepository owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() {
    owner.cancelAll();
    return Unit.INSTANCE;
  }
}
