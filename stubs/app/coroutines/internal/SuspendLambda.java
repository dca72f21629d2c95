// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the tool-invented name
// app.coroutines.internal.SuspendLambda: a suspend lambda of the given arity, a BaseContinuation.
package app.coroutines.internal;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends BaseContinuation implements kotlin.jvm.internal.FunctionBase<Object> {
    private final int arity;

    @SuppressWarnings("rawtypes")
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
