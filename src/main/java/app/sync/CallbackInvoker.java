/*
 * Routes a one-argument callback to the receiver held in the inherited field m, chosen by kind.
 * Kind 0 passes a Throwable to ErrorHandler.handleError and returns its result, and any other kind
 * hands a ComponentApi to ScreenModel.onComponent and returns Unit.
 */
package app.sync;

import app.components.ComponentApi;
import app.report.ErrorHandler;
import app.screens.ScreenModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker extends xw.k_2 implements Function1 {
  public final int kind;

  public CallbackInvoker(
      int arity, 
      Object receiver, 
      Class owner, 
      String name, 
      String descriptor, 
      int reference, 
      int kind) {
    super(arity, receiver, owner, name, descriptor, reference);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (this.kind) {
      case 0: {
        Throwable error = (Throwable) p1;
        // m must be an ErrorHandler when kind is 0 and a ScreenModel otherwise; a mismatch throws
        // ClassCastException.
        return ((ErrorHandler) m).handleError(error);
      }
      default: {
        ComponentApi component = (ComponentApi) p1;
        ((ScreenModel) m).onComponent(component);
        return Unit.INSTANCE;
      }
    }
  }
}
