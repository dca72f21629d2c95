package app.gesture;

import iw.Unit;
import coroutines.CoroutineBuilders;
import nx.CoroutineScope;
import functions.BiFunctionCallback;
import app.geometry.Offset;
import xw.FunctionReference;

/**
 * Acts as a function reference bound to a WheelScrollLogic receiver. Given an Offset, and ignoring
 * the second argument, it launches a ScrollPositionJob with the packed value in the receiver's
 * coroutine scope and returns Unit without waiting.
 */
public final class ScrollPositionUpdater extends FunctionReference implements BiFunctionCallback {
    public ScrollPositionUpdater(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override // app.functions.BiFunctionCallback
    public final Object invoke(Object obj, Object obj2) {
        long packedValue = ((Offset) obj).packedValue;
        WheelScrollLogic wheelScrollLogic = (WheelScrollLogic) this.receiver;
        CoroutineScope coroutineScope = wheelScrollLogic.scopeHolder.getCoroutineScope();
        CoroutineBuilders.launch(coroutineScope, null, null, new ScrollPositionJob(wheelScrollLogic, packedValue, null), 3);
        return Unit.INSTANCE;
    }
}
