package syncactions;

import errorcommands.ErrorCommand;
import functions.DrawFunction;
import iw.Unit;
import remotefiles.RemoteFileInfo;
import xw.FunctionReference;

/** Bound references of the required actions screen: kind 0 the view's showErrorMessage, kind 1 formatFile (the text of a file in a list: its path). */
public final class ShowErrorMessageFunction extends FunctionReference implements DrawFunction {
    public final int kind;

    public ShowErrorMessageFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 1) {
            return ((RemoteFileInfo) arg).getFilePath();
        }
        ((SyncActionsView) receiver).showErrorMessage((ErrorCommand) arg);
        return Unit.INSTANCE;
    }
}
