/*
 * Wraps a view model as a one-argument callable that forwards each argument to the model's
 * sendErrorMessage.
 */
package references;

import base.BaseViewModel;
import errorcommands.ErrorCommand;

/** A function reference bound to a view model; kind 1: its sendErrorMessage(ErrorCommand). */
public final class CommandReference extends xw.k_2 implements ww.l_2 {
    public final int kind;

    public CommandReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Casts the inherited receiver m to BaseViewModel and the argument to ErrorCommand, so an
     * argument of any other type throws ClassCastException.
     */
    @Override
    public Object b(Object command) {
        ((BaseViewModel<?>) m).sendErrorMessage((ErrorCommand) command);
        return iw.z_2.a;
    }
}
