/*
 * Function reference whose invoke treats its receiver as a PlaylistViewModel and its argument as
 * an ErrorInfo, and passes the error to the view model's onError. A receiver or argument of any
 * other type fails the cast.
 */
package app.playlist4;

import base.Unit;
import errors.ErrorInfo;
import functions.DrawFunction;
import xw.FunctionReference;

public final class PlaylistActionRef extends FunctionReference implements DrawFunction {
    public PlaylistActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // functions.DrawFunction
    public final Object invoke(Object obj) {
        ((PlaylistViewModel) this.receiver).onError((ErrorInfo) obj);
        return Unit.INSTANCE;
    }
}
