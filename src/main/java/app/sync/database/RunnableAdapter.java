/*
 * Function reference adapter: each Runnable argument is forwarded to c on the bound receiver held
 * in the inherited field l, cast to p_2, and the call returns Unit.
 */
package app.sync.database;

import fv.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import xw.a_2;

public final class RunnableAdapter extends a_2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Runnable runnable = (Runnable) obj;

        p_2 executor = (p_2) l;
        executor.c(runnable);

        return Unit.INSTANCE;
    }

    /**
     * The reference's arity, receiver, owner, name, signature and flags go to a_2 unchanged.
     */
    public RunnableAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
