/*
 * Routes a one-argument callback to the receiver in the inherited field m, chosen by kind. Kind 0
 * sends a Throwable to ErrorHandler.handleRetry and returns its result, and any other kind sends
 * an ErrorInfo to ScreenModel.onError and returns Unit.
 */
package app.sync;

import errors.ErrorInfo;
import app.report.ErrorHandler;
import app.screens.ScreenModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorCallback extends xw.k_2 implements Function1 {
  public final int kind;

  public ErrorCallback(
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
        // The cast requires m to match the kind; any kind other than 0 expects a ScreenModel.
        return ((ErrorHandler) m).handleRetry(error);
      }
      default: {
        ErrorInfo info = (ErrorInfo) p1;
        ((ScreenModel) m).onError(info);
        return Unit.INSTANCE;
      }
    }
  }
}
