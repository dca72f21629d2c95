package app.gesture;

import coroutines.CoroutineBuilders;
import nx.CoroutineScope;
import functions.BiFunctionCallback;

/**
 * Takes two Float deltas, launches a WheelScrollJob with them in the WheelScrollLogic's coroutine
 * scope, and returns true at once without waiting for the job to finish.
 */
public final class ScrollDeltaDispatcher implements BiFunctionCallback {
    public final WheelScrollLogic scope;

    public ScrollDeltaDispatcher(WheelScrollLogic wheelScrollLogic) {
        this.scope = wheelScrollLogic;
    }

    @Override // app.functions.BiFunctionCallback
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Float) obj).floatValue();
        float floatValue2 = ((Float) obj2).floatValue();
        WheelScrollLogic wheelScrollLogic = this.scope;
        CoroutineScope coroutineScope = wheelScrollLogic.getScope();
        CoroutineBuilders.launch(coroutineScope, null, null, new WheelScrollJob(wheelScrollLogic, floatValue, floatValue2, null), 3);
        return true;
    }
}
