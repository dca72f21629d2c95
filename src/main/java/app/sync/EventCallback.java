/*
 * Routes a one-argument callback to the receiver in the inherited field m, with three branches
 * chosen by kind. Kind 0 returns ErrorHandler.handleFailure for a Throwable, kind 1 gives an
 * ErrorInfo to PanelModel.onError, and every other kind gives it to ScreenModel.onError. Both of
 * those return Unit.
 */
package app.sync;

import errors.ErrorInfo;
import app.panels.PanelModel;
import app.report.ErrorHandler;
import app.screens.ScreenModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventCallback extends xw.k_2 implements Function1 {
  public final int kind;

  public EventCallback(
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
        // For kind 0 the value returned by the handler becomes the callback's result; the other
        // kinds return Unit instead.
        return ((ErrorHandler) m).handleFailure(error);
      }
      case 1: {
        ErrorInfo info = (ErrorInfo) p1;
        ((PanelModel) m).onError(info);
        return Unit.INSTANCE;
      }
      default: {
        ErrorInfo info = (ErrorInfo) p1;
        ((ScreenModel) m).onError(info);
        return Unit.INSTANCE;
      }
    }
  }
}
