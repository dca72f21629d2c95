/*
 * Bound function reference used as an error callback: invoke casts its receiver to
 * SyncActionsView, passes the argument as an ErrorCommand to showErrorMessage, and returns Unit.
 */
package syncactions;

import errorcommands.ErrorCommand;
import functions.DrawFunction;
import iw.Unit;
import xw.FunctionReference;

/** Bound reference to a SyncActionsView's showErrorMessage. */
public final class SyncErrorReference extends FunctionReference implements DrawFunction {
    public SyncErrorReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object error) {
        ((SyncActionsView) receiver).showErrorMessage((ErrorCommand) error);
        return Unit.INSTANCE;
    }
}
