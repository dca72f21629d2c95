// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (minified ow.c_2, s = invokeSuspend);
// extends the real one. s sees a failed result as iw.k_2.a_2.
package ow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements mw.e_2<Object> {
    public c_2(mw.e_2 completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(iw.k_2.fromKotlin(result));
    }
}
