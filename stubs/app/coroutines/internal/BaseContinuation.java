// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the tool-invented name
// app.coroutines.internal.BaseContinuation (the state of a suspend function); the real class does the work.
package app.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation extends ContinuationImpl {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
